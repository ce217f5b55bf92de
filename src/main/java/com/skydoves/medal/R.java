package com.skydoves.medal;

/** The resources. */
public final class R {
  private R() {}

  /** The attributes. */
  public static final class attr {
    private attr() {}

    public static final int degreeX = 0x7f040137;
    public static final int degreeZ = 0x7f040138;
    public static final int direction = 0x7f04013f;
    public static final int loop = 0x7f040275;
    public static final int speed = 0x7f040376;
    public static final int turn = 0x7f04042f;
    public static final int type = 0x7f040430;
  }

  /** The identifiers. */
  public static final class id {
    private id() {}

    public static final int children = 0x7f0a00ec;
    public static final int left = 0x7f0a01ef;
    public static final int parent = 0x7f0a02cd;
    public static final int right = 0x7f0a0313;
  }

  /** The styleable values. */
  public static final class styleable {
    private styleable() {}

    public static final int[] MedalLayout = {
      0x7f040137, 0x7f040138, 0x7f04013f, 0x7f040275, 0x7f040376, 0x7f04042f, 0x7f040430
    };
    public static final int MedalLayout_degreeX = 0;
    public static final int MedalLayout_degreeZ = 1;
    public static final int MedalLayout_direction = 2;
    public static final int MedalLayout_loop = 3;
    public static final int MedalLayout_speed = 4;
    public static final int MedalLayout_turn = 5;
    public static final int MedalLayout_type = 6;
  }
}
