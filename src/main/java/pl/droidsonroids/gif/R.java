package pl.droidsonroids.gif;

public final class R {
  private R() {}

  public static final class attr {
    public static final int freezesAnimation = 0x7f040257;
    public static final int gifSource = 0x7f04025a;
    public static final int isOpaque = 0x7f04029c;
    public static final int loopCount = 0x7f040333;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] GifTextureView = {
      0x7f04025a, 0x7f04029c
    };
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = {
      0x7f040257, 0x7f040333
    };
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;

    private styleable() {}
  }
}
