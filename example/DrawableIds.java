/*
 * Prints, for each drawable name given, the id that each app's R$drawable holds under that name,
 * found by name through reflection, or none where that app has no such drawable.
 * Run on the built classes: java -cp target/classes example/DrawableIds.java ad_logo
 */
public class DrawableIds {
  /**
   * The order here sets the order of the app=id pairs on each output line.
   */
  private static final String[] APPS = {"cn.xg.advertTopFlow", "com.garbefen.topflowengine"};

  public static void main(String[] names) throws Exception {
    if (names.length == 0) {
      System.err.println("usage: java -cp target/classes example/DrawableIds.java NAME...");
      System.exit(2);
    }
    for (String name : names) {
      StringBuilder line = new StringBuilder(name);
      for (String app : APPS) {
        // A missing R$drawable class throws ClassNotFoundException out of main, ending the run
        // instead of printing none.
        Class<?> drawables = Class.forName(app + ".R$drawable");
        String id;
        try {
          // getInt(null) reads the static int, and toHexString writes it unsigned, without leading
          // zeros.
          id = "0x" + Integer.toHexString(drawables.getField(name).getInt(null));
        } catch (NoSuchFieldException e) {
          // Only an absent name becomes none.
          id = "none";
        }
        line.append(' ').append(app).append('=').append(id);
      }
      System.out.println(line);
    }
  }
}
