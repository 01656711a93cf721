package ro.velverex.android.clevertaxi.taxinext;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
