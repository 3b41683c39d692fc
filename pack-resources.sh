#!/usr/bin/env bash
# Packs the res/ of sdp-android and android-gif-drawable, which copy-dependencies puts in target/aar,
# into target/resources.ap_ with Debian's aapt, each resource at the id that its R class in src/main/java gives it.
set -euo pipefail
cd "$(dirname "$0")"

for aar in target/aar/*.aar; do
  rm -rf "${aar%.aar}" && mkdir "${aar%.aar}"
  (cd "${aar%.aar}" && jar xf "../${aar##*/}")
done

# One <public> for each field of the R classes outside styleable; an id also needs an <item> to be defined.
mkdir -p target/public/values
find src/main/java -name R.java -exec awk '
  BEGIN { print "<resources>" }
  /class [a-z]+ *\{/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && /static final int / {
    field = $0; sub(/.*static final int /, "", field); split(field, part, /[ =;]+/)
    id = part[2] ~ /^0x/ ? part[2] : sprintf("0x%08x", part[2])
    print "  <public type=\"" type "\" name=\"" part[1] "\" id=\"" id "\"/>"
    if (type == "id") print "  <item type=\"id\" name=\"" part[1] "\"/>"
  }
  END { print "</resources>" }' {} + > target/public/values/public.xml

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S target/public -S target/aar/sdp-android/res -S target/aar/android-gif-drawable/res \
  -F target/resources.ap_
