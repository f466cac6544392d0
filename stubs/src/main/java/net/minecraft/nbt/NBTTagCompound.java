// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps its values in memory; numbers and strings stand as plain Java values. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        // Only values stored as int are read, while Minecraft also accepts any other numeric tag,
        // such as a byte.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    public NBTBase func_74781_a(String key) {
        Object value = tags.get(key);
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        // The type argument is not checked, while Minecraft checks it against the list's element
        // type.
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
