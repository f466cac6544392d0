/*
 * A mob entry of a spawner that can round-trip through NBT. writeToNbt stores the type by registry
 * name along with the name, experience and non-empty reward slots, and readFromNbt reloads them
 * into the same object. Its reward inventory is reused across reads, so containers keep their
 * slots valid.
 */
package net.symenia.spawners.spawner;

import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.spawner.wrappers.SpawnEntityWrapper;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * One mob of a spawner: its type, custom name, the experience it gives its killer and the items it drops
 */
public class SpawnedEntity {
    /**
     * Null when the saved type was not found on load; Spawner.readFromNbt drops such entries.
     */
    private SpawnEntityWrapper entity;
    private String name;
    private int dropExp;
    /**
     * Nine reward slots, one object kept for life, so reading from NBT refills it rather than
     * replacing it.
     */
    private final IInventory inventory = new InventoryBasic("Rewards", false, 9);

    public SpawnedEntity(SpawnEntityWrapper entity, String name, int dropExp) {
        this.entity = entity;
        this.name = name;
        this.dropExp = dropExp;
    }

    public SpawnEntityWrapper getEntity() {
        return entity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDropExp() {
        return dropExp;
    }

    public void setDropExp(int dropExp) {
        this.dropExp = dropExp;
    }

    public IInventory getInventory() {
        return inventory;
    }

    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        // Needs entity to be set and its class registered, since the type is written as its
        // registry name.
        compound.func_74778_a("entity", EntityRegistry.getEntry(entity.getEntityClass()).getRegistryName().toString());
        compound.func_74778_a("name", name);
        compound.func_74768_a("dropExp", dropExp);
        NBTTagList items = new NBTTagList();
        // Only non-empty slots are written, each tagged with its slot index.
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (!inventory.func_70301_a(i).func_190926_b()) {
                NBTTagCompound item = inventory.func_70301_a(i).func_77955_b(new NBTTagCompound());
                item.func_74768_a("Slot", i);
                items.func_74742_a(item);
            }
        }
        compound.func_74782_a("items", items);
        return compound;
    }

    public void readFromNbt(NBTTagCompound compound) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(compound.func_74779_i("entity")));
        // An unknown or unregistered id leaves entity null instead of throwing.
        entity = entry == null ? null : DecentSpawnersMod.instance.spawnEntityWrapperRepository.getWrapper(entry.getEntityClass());
        name = compound.func_74779_i("name");
        dropExp = compound.func_74762_e("dropExp");
        // Type 10 asks for a list of compound tags; a missing or wrong-typed list comes back
        // empty.
        NBTTagList items = compound.func_150295_c("items", 10);
        // Every slot is emptied first, so slots absent from the NBT end empty instead of keeping
        // old items.
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            inventory.func_70299_a(i, ItemStack.field_190927_a);
        }
        // Each item returns to the slot index saved with it.
        for (int i = 0; i < items.func_74745_c(); i++) {
            inventory.func_70299_a(items.func_150305_b(i).func_74762_e("Slot"), new ItemStack(items.func_150305_b(i)));
        }
    }
}
