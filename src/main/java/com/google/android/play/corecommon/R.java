package com.google.android.play.corecommon;

/** The resources. */
public final class R {
  private R() {}

  /** The styles. */
  public static final class style {
    private style() {}

    public static final int Theme_PlayCore_Transparent = 0x7f1301f0;
  }
}
