// Stand-in for Forge 14.23.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null || values.containsKey(value.getRegistryName())) {
            throw new IllegalArgumentException("No name, or a name taken already: " + value.getRegistryName());
        }
        values.put(value.getRegistryName(), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null here, where Forge gives the registry's default value.
        return values.get(key);
    }

    @Override
    public Collection<V> getValuesCollection() {
        return values.values();
    }
}
