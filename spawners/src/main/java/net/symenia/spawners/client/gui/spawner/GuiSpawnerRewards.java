/*
 * Container screen for one spawner entity's drop experience. The entity is found by the index that
 * ContainerSpawnerRewards.EDITING_ENTITY holds for the local player, which GuiSetupSpawner stores
 * before opening it. Edits in the number field change that entity on the tile's spawner and send
 * the whole spawner NBT to the server. Escape closes the container and reopens GuiSetupSpawner
 * with the same row preselected.
 */
package net.symenia.spawners.client.gui.spawner;

import java.io.IOException;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.NarutoCraftGuiContainer;
import net.symenia.spawners.client.texture.ResourceTexture;
import net.symenia.spawners.network.packets.S0SaveSpawner;
import net.symenia.spawners.spawner.SpawnedEntity;
import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiSpawnerRewards extends NarutoCraftGuiContainer implements ITextFieldListener {
    private static final ResourceTexture TEXTURE = new ResourceTexture("decentspawners",
            "textures/gui/spawner/spawnerreward.png");
    private static final ResourceTexture TEXT_FIELD = new ResourceTexture("decentspawners",
            "textures/gui/spawner/textfieldblack.png");

    public GuiSpawnerRewards(ContainerSpawnerRewards inventorySlotsIn) {
        super(inventorySlotsIn);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.clear();


        TileSpawnerBlock tileSpawnerBlock = ((ContainerSpawnerRewards) this.field_147002_h)
                .getTileSpawnerBlock();
        // Without a tile the screen gets no widgets, and save and textFieldChanged also do nothing
        // in that case.
        if (tileSpawnerBlock == null)
            return;
        SpawnedEntity entity = tileSpawnerBlock.getSpawner().getSpawnedEntities()
                .get(ContainerSpawnerRewards.EDITING_ENTITY.get(this.field_146297_k.field_71439_g));

        this.addItem(new SubGuiLabel(this, 0, field_147003_i + 10, field_147009_r + 10, "Опыт:", 0));
        // Id 1 is the field that textFieldChanged maps to drop experience.
        this.addItem(new SubGuiNumberTextField(this, 1, field_147003_i + 50, field_147009_r + 10, 0,
                0, 101, 26, 45, 10, 101, 26, TEXT_FIELD, String.valueOf(entity.getDropExp())));
    }

    @Override
    public void itemClick(ISubGuiItem item, int mouseButton) {

    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The 256x256 texture is drawn at field_147003_i, field_147009_r, the same origin the
        // widgets are offset from, before super draws the rest over it.
        TEXTURE.bind();

        this.func_146110_a(this.field_147003_i, this.field_147009_r, 0.0F, 0.0F, 256, 256, 256, 256);


        super.func_146976_a(partialTicks, mouseX, mouseY);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Every key goes to each widget first. super is not called, so Escape is handled only by
        // the branch below.
        for (final ISubGuiItem iSubGuiItem : this.subGuiItemList) {
            iSubGuiItem.keyTyped(typedChar, keyCode);
        }

        // If the tile is gone, Escape does nothing and the screen stays open. Otherwise the stored
        // index becomes GuiSetupSpawner's preselected row.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            if (((ContainerSpawnerRewards) this.field_147002_h).getTileSpawnerBlock() == null)
                return;
            this.field_146297_k.field_71439_g.func_71053_j();
            Minecraft.func_71410_x()
                    .func_147108_a(new GuiSetupSpawner(((ContainerSpawnerRewards) this.field_147002_h)
                            .getTileSpawnerBlock(),
                            ContainerSpawnerRewards.EDITING_ENTITY.get(this.field_146297_k.field_71439_g)));
        }
    }

    @Override
    public void save() {
        TileSpawnerBlock spawnerBlock = ((ContainerSpawnerRewards) this.field_147002_h)
                .getTileSpawnerBlock();
        if (spawnerBlock == null)
            return;

        new S0SaveSpawner(spawnerBlock.func_174877_v(), spawnerBlock.getSpawner().writeToNbt())
                .sendToServer();
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
    }

    @Override
    public void textFieldChanged(SubGuiTextField textField) {
        try {
            TileSpawnerBlock spawnerBlock = ((ContainerSpawnerRewards) this.field_147002_h)
                    .getTileSpawnerBlock();
            if (spawnerBlock == null)
                return;

            // Both guards return quietly. Non-numeric text makes parseInt throw, and the catch
            // keeps the old experience value.
            if (!ContainerSpawnerRewards.EDITING_ENTITY.containsKey(this.field_146297_k.field_71439_g))
                return;


            int entityId = ContainerSpawnerRewards.EDITING_ENTITY.get(this.field_146297_k.field_71439_g);
            if (textField.id == 1) {
                SpawnedEntity entity = spawnerBlock.getSpawner().getSpawnedEntities()
                        .get(entityId);
                entity.setDropExp(Integer.parseInt(textField.getText()));
                this.save();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void endTextFieldChanged(SubGuiTextField textField) {

    }
}
