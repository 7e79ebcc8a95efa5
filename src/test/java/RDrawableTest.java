/*
 * Checks each app's generated drawable class: every test reads a few ids by name through
 * reflection and compares them with fixed values or the compiled constant, then
 * assertIdsRiseWithNames checks the field count, the 0x7f07 prefix and rising order. Both apps are
 * expected to give the same ids for the names they share.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

/** Reads each app's drawable ids by name, in code and through reflection. */
public class RDrawableTest {
  @Test
  public void advertTopFlowGivesEachIdByName() throws Exception {
    Class<?> drawables = cn.xg.advertTopFlow.R$drawable.class;
    assertEquals(0x7f070006, id(drawables, "abc_ab_share_pack_mtrl_alpha"));
    assertEquals(0x7f070055, id(drawables, "ad_logo"));
    assertEquals(cn.xg.advertTopFlow.R$drawable.avd_show_password, id(drawables, "avd_show_password"));
    assertEquals(0x7f07030a, id(drawables, "ttdownloader_icon_yes"));
    assertIdsRiseWithNames(drawables, 772);
  }

  @Test
  public void topflowengineGivesEachIdByNameAndSetsAdLogoAtRunTime() throws Exception {
    Class<?> drawables = com.garbefen.topflowengine.R$drawable.class;
    assertEquals(0x7f070006, id(drawables, "abc_ab_share_pack_mtrl_alpha"));
    assertEquals(0x7f070055, com.garbefen.topflowengine.R$drawable.ad_logo);
    assertEquals(0x7f070055, id(drawables, "ad_logo"));
    assertEquals(0x7f07030a, id(drawables, "ttdownloader_icon_yes"));
    assertIdsRiseWithNames(drawables, 737);
  }

  /**
   * A name with no public field throws NoSuchFieldException, which fails the test.
   */
  private static int id(Class<?> drawables, String name) throws Exception {
    return drawables.getField(name).getInt(null);
  }

  /** Sorted by name, every id has the 0x7f07 package and type bytes and the ids rise strictly. */
  private static void assertIdsRiseWithNames(Class<?> drawables, int count) throws Exception {
    Field[] fields = drawables.getFields();
    assertEquals(count, fields.length);
    // getFields returns fields in no set order, so this sort is what lets the loop compare
    // neighbours by name.
    Arrays.sort(fields, Comparator.comparing(Field::getName));
    // Starting at 0 lets the first id, which is at least 0x7f070000, pass.
    int previous = 0;
    for (Field field : fields) {
      int id = field.getInt(null);
      // The unsigned shift keeps the top two bytes, so 0x7f070055 gives 0x7f07; the field name
      // becomes the failure message.
      assertEquals(field.getName(), 0x7f07, id >>> 16);
      assertTrue(field.getName() + " does not rise", id > previous);
      previous = id;
    }
  }
}
