// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Translates with the English language file on the class path; an unknown key stays as it is. */
public class I18n {
    private static final Properties LANG = new Properties();

    static {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/minecraft/lang/en_us.lang")) {
            LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String func_74838_a(String key) {
        return LANG.getProperty(key, key);
    }
}
