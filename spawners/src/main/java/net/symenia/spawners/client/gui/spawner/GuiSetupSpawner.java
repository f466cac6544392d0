/*
 * Client screen for configuring one spawner block. The left scroll panel lists every entity type
 * in the mod's wrapper repository by translated name, and the right panel lists the entities the
 * spawner already has. Arrow buttons move entries between the panels. Each edit (add, remove,
 * rename, cooldown change) is applied to the tile's spawner object first and then sent to the
 * server as the spawner's full NBT through save. Adding or removing rebuilds all widgets by
 * calling func_73866_w_ again, while choosing a right-panel row only rebuilds the entity-settings
 * widgets through initMobPanel.
 */
package net.symenia.spawners.client.gui.spawner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.symenia.spawners.client.gui.subgui.SubGuiButton;
import net.symenia.spawners.client.gui.subgui.SubGuiImage;
import net.symenia.spawners.client.texture.ResourceTexture;
import net.symenia.spawners.network.packets.S0SaveSpawner;
import net.symenia.spawners.network.packets.S1OpenDropMenu;
import net.symenia.spawners.spawner.SpawnedEntity;
import net.symenia.spawners.spawner.wrappers.SpawnEntityWrapperRepository;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import org.lwjgl.opengl.GL11;

public class GuiSetupSpawner extends NarutoCraftGuiScreen
        implements ITextFieldListener, IScrollPanelListener {

    private static final ResourceTexture BACKGROUND = new ResourceTexture("decentspawners",
            "textures/gui/spawner/background.png");

    private static final ResourceTexture SCROLL_PANEL = new ResourceTexture("decentspawners",
            "textures/gui/spawner/scrollpanel.png");

    private static final ResourceTexture TEXT_FIELD = new ResourceTexture("decentspawners",
            "textures/gui/spawner/textfield.png");

    private final TileSpawnerBlock tileSpawnerBlock;

    /**
     * Index of the spawner entity to preselect in the right panel when widgets are built, or -1
     * for none. GuiSpawnerRewards passes back the index it was editing, so returning from it keeps
     * the same row chosen.
     */
    private final int defaultValue;

    public GuiSetupSpawner(TileSpawnerBlock tileSpawnerBlock, int defaultValue) {
        this.tileSpawnerBlock = tileSpawnerBlock;
        this.defaultValue = defaultValue;
    }

    /**
     * Maps each translated name shown in the left panel back to its class. Names are the keys, so
     * classes that translate to the same text keep only the one put last. Several unregistered
     * classes are all named "empty" and collapse to one entry in the same way.
     */
    private Map<String, Class<? extends EntityLivingBase>> aliasEntities = new HashMap<>();

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Each call rebuilds the screen from nothing, including the rebuilds after an add or
        // remove in itemClick, so the widgets and the name map are emptied first.
        this.clear();
        this.aliasEntities.clear();

        // Positions are offsets from half of field_146294_l and field_146295_m. For example, with
        // field_146294_l at 480 the 300x175 background starts at x 240 − 155 = 85.
        this.addItem(
                new SubGuiImage(this, 0, field_146294_l / 2F - 155, field_146295_m / 2F - 88, 0, 0,
                        844, 495, 300, 175, 844, 495, BACKGROUND));

        final SubGuiSpawnerScrollPanel allEntitiesPanel =
                new SubGuiSpawnerScrollPanel(this, 1, field_146294_l / 2F - 130,
                        field_146295_m / 2F - 56, 77, 121, SCROLL_PANEL, true);
        this.addItem(allEntitiesPanel);

        final SubGuiSpawnerScrollPanel spawnerEntitiesPanel =
                new SubGuiSpawnerScrollPanel(this, 2, field_146294_l / 2F - 37,
                        field_146295_m / 2F - 56, 77, 121, SCROLL_PANEL, false);
        this.addItem(spawnerEntitiesPanel);

        this.addItem(new SubGuiButton(this, 3, field_146294_l / 2 - 51, field_146295_m / 2 - 10, 0,
                0, 65, 68, 12, 12, 65, 68,
                new ResourceTexture("decentspawners", "textures/gui/spawner/rightbutton.png")));
        this.addItem(new SubGuiButton(this, 4, field_146294_l / 2 - 51, field_146295_m / 2 + 10, 0,
                0, 65, 68, 12, 12, 65, 68,
                new ResourceTexture("decentspawners", "textures/gui/spawner/leftbutton.png")));


        // The title is centred on x = field_146294_l / 2 + 81 by subtracting half of what
        // func_78256_a returns for it. A value of 40 with field_146294_l at 480 puts it at 240 +
        // 81 − 20 = 301.
        String title = "Global";
        this.addItem(new SubGuiLabel(this, 5,
                field_146294_l / 2 + 81 - field_146297_k.field_71466_p
                        .func_78256_a(title) / 2,
                field_146295_m / 2 - 60, title));


        this.addItem(new SubGuiLabel(this, 5, field_146294_l / 2 + 45, field_146295_m / 2 - 45, "Respawn ticks"));
        // Field id 6 starts with the current cooldown; textFieldChanged writes edits back as the
        // new cooldown.
        this.addItem(new SubGuiTextField(this, 6, field_146294_l / 2 + 45, field_146295_m / 2 - 35,
                0, 0, 101, 26, 75, 10, 101, 26, TEXT_FIELD,
                String.valueOf(tileSpawnerBlock.getSpawner().getCooldown())));


        title = "Entity settings";
        this.addItem(new SubGuiLabel(this, 5,
                field_146294_l / 2 + 81 - field_146297_k.field_71466_p
                        .func_78256_a(title) / 2,
                field_146295_m / 2 - 15, title));


        initMobPanel(spawnerEntitiesPanel);

        SpawnEntityWrapperRepository spawnEntityWrapperRepository =
                DecentSpawnersMod.instance.spawnEntityWrapperRepository;
        Set<Class<? extends EntityLivingBase>> entities =
                spawnEntityWrapperRepository.getWrappers().keySet();

        for (Class<? extends EntityLivingBase> entity : entities) {
            this.aliasEntities.put(this.getEntityName(entity), entity);
        }


        // These names are built in the spawner's own list order, so a row index in the right panel
        // equals the index into getSpawnedEntities. initMobPanel, removeEntity and EDITING_ENTITY
        // all depend on that.
        final List<String> currentEntities =
                tileSpawnerBlock.getSpawner().getSpawnedEntities().stream()
                        .map(x -> this.getEntityName(x.getEntity().getEntityClass()))
                        .collect(Collectors.toList());
        allEntitiesPanel.setItems(new ArrayList<>(this.aliasEntities.keySet()));

        spawnerEntitiesPanel.setItems(currentEntities);
        if (this.defaultValue != -1)
            spawnerEntitiesPanel.setItem(this.defaultValue);
    }

    /**
     * Replaces the entity-settings widgets for the right panel's current row. With a row chosen,
     * it shows the name field (id 8) filled from that entity and the drop button (id 12); with
     * none, it shows only a prompt label (id 11). Removing ids 7 to 12 first lets this run on
     * every selection change.
     */
    public void initMobPanel(SubGuiSpawnerScrollPanel spawnerEntitiesPanel) {
        this.removeItem(7);
        this.removeItem(8);
        this.removeItem(9);
        this.removeItem(10);
        this.removeItem(11);
        this.removeItem(12);

        if (spawnerEntitiesPanel.getCurrentItem() != -1) {
            SpawnedEntity entity = tileSpawnerBlock.getSpawner().getSpawnedEntities()
                    .get(spawnerEntitiesPanel.getCurrentItem());


            this.addItem(new SubGuiLabel(this, 7, field_146294_l / 2 + 45, field_146295_m / 2,
                    "Custom name"));
            this.addItem(
                    new SubGuiTextField(this, 8, field_146294_l / 2 + 45, field_146295_m / 2 + 10,
                            0, 0, 101, 26, 75, 10, 101, 26, TEXT_FIELD,
                            entity.getName()));


            this.addItem(new SubGuiTextButton(this, 12, field_146294_l / 2 + 45,
                    field_146295_m / 2 + 55, 0, 0, 101, 26, 75, 10, 101, 26, TEXT_FIELD,
                    "Настройка дропа"));
        } else {
            this.addItem(new SubGuiLabel(this, 11, field_146294_l / 2 + 45,
                    field_146295_m / 2, "Choose entity..."));
        }
    }

    /**
     * Turns a class into its display name. The registry entry's name, for example "zombie",
     * becomes the key "entity.zombie.name", which is passed to I18n. A class with no entry returns
     * the untranslated "empty", and a null entry name falls back to "generic".
     */
    private String getEntityName(Class<? extends EntityLivingBase> entity) {
        EntityEntry entry = EntityRegistry.getEntry(entity);

        if (entry == null)
            return "empty";

        String name = entry.getName();
        if (name == null)
            name = "generic";

        return I18n.func_74838_a("entity." + name + ".name");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The heading is drawn after super so it sits over the background, and the push/pop keeps
        // the translation from reaching later drawing.
        GL11.glPushMatrix();
        GL11.glTranslated(field_146294_l / 2 - 19, field_146295_m / 2 - 83, 0);
        Minecraft.func_71410_x().field_71466_p.func_78276_b("Spawner", 0, 0, 0xFFFFFF);
        GL11.glPopMatrix();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void itemClick(ISubGuiItem item, int mouseButton) {
        // Id 3 adds the type highlighted in the left panel as a new SpawnedEntity built from its
        // wrapper, with "" and 0 as the other arguments. The rebuild runs before save so both
        // panels show the updated list.
        if (item.getId() == 3) {
            // Index 1 holds the all-entities panel because it is the second item added in
            // func_73866_w_, after the background.
            SubGuiSpawnerScrollPanel leftPanel = (SubGuiSpawnerScrollPanel) this.subGuiItemList.get(1);
            if (leftPanel.getActiveItem() != null) {
                SpawnEntityWrapperRepository repository =
                        DecentSpawnersMod.instance.spawnEntityWrapperRepository;

                SpawnedEntity spawnedEntity = new SpawnedEntity(
                        repository.getWrapper(this.aliasEntities.get(leftPanel.getActiveItem())),
                        "", 0);

                tileSpawnerBlock.getSpawner().addEntity(spawnedEntity);
                this.func_73866_w_();
                this.save();
            }
        }
        
        // Id 4 removes the selected right-panel row by index, which matches the spawner's list
        // index, then rebuilds and saves.
        if (item.getId() == 4) {
            SubGuiSpawnerScrollPanel rightPanel = (SubGuiSpawnerScrollPanel) this.subGuiItemList.get(2);
            if (rightPanel.getCurrentItem() != -1) {
                tileSpawnerBlock.getSpawner().removeEntity(rightPanel.getCurrentItem());
                this.func_73866_w_();
                this.save();
            }
        }
        
        // Id 12 is the drop button. The index is stored per player before the request is sent,
        // because GuiSpawnerRewards reads it from EDITING_ENTITY to find its entity and to
        // reselect the row on Escape.
        if (item.getId() == 12) {
            SubGuiSpawnerScrollPanel rightPanel = (SubGuiSpawnerScrollPanel) this.subGuiItemList.get(2);
            if (rightPanel.getCurrentItem() != -1) {
                ContainerSpawnerRewards.EDITING_ENTITY.put(this.field_146297_k.field_71439_g, rightPanel.getCurrentItem());
                new S1OpenDropMenu(rightPanel.getCurrentItem(), tileSpawnerBlock.func_174877_v()).sendToServer();
            }
        }
    }

    @Override
    public void save() {
        new S0SaveSpawner(tileSpawnerBlock.func_174877_v(), tileSpawnerBlock.getSpawner().writeToNbt()).sendToServer();
    }


    @Override
    public void textFieldChanged(SubGuiTextField textField) {
        // This runs on each change, so every keystroke saves. Any exception is discarded: text
        // such as "12a" makes parseInt throw and leaves the cooldown unchanged. Field id 8 renames
        // the selected entity.
        try {
            if (textField.id == 6) {
                tileSpawnerBlock.getSpawner().setCooldown(Integer.parseInt(textField.getText()));
                this.save();
            } else if (textField.id == 8) {
                SubGuiSpawnerScrollPanel rightPanel = (SubGuiSpawnerScrollPanel) this.subGuiItemList.get(2);
                if (rightPanel.getCurrentItem() != -1) {
                    SpawnedEntity entity = tileSpawnerBlock.getSpawner().getSpawnedEntities().get(rightPanel.getCurrentItem());
                    entity.setName(textField.getText());
                    this.save();
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void endTextFieldChanged(SubGuiTextField textField) {

    }

    @Override
    public void selectScroll(SubGuiSpawnerScrollPanel panel) {
        // Only a selection in the right panel (id 2) changes which entity's settings are shown.
        if (panel.id == 2) {
            this.initMobPanel(panel);
        }
    }
}
