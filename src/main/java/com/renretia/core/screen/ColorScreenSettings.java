/*
 * Shows a scrollable list of on/off toggles, one per name in CUI.cuiConfig.boolean_names, with
 * sample HUD sprites and outlined labels drawn in a column to their left. The constructor copies
 * the config's booleans into a local list, method_25426 builds one button per name and records
 * each unscrolled top, and the scroll handler shifts every button by a clamped yOffset that the
 * render pass also adds to every sample row. Pressing a toggle flips the config value, mirrors it
 * locally and saves; three names also set CUI.shouldReload. Toggle clicks count only between
 * header and footer, and closing saves again and returns to the parent screen.
 */
package com.renretia.core.screen;

import com.renretia.abs.core.data.Rectangle;
import com.renretia.abs.core.data.ResourceBridge;
import com.renretia.abs.core.rendering.gui.GuiRenderer;
import com.renretia.core.CUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_11909;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_8132;

public class ColorScreenSettings extends class_437 {
    /**
     * Screen handed back in method_25419 when this one closes.
     */
    private final class_437 parent;
    private static final class_2561 TITLE = class_2561.method_43470("CUI config");
    /**
     * Null until method_25426 runs, and replaced on each run; the click handler calls it directly.
     */
    public class_4185 BACK;
    public final class_8132 layout = new class_8132(this);
    /**
     * Local mirror of the config booleans, indexed like boolean_names; created all true at that
     * size, then overwritten in the constructor. Button labels read it only when a button is
     * built.
     */
    public class_2371<Boolean> booleans = class_2371.method_10213(CUI.cuiConfig.boolean_names.size(), true);
    /**
     * Scroll shift in pixels, added to every toggle top and every sample row; zero or negative
     * once clamped when the list is taller than the band between header and footer.
     */
    public int yOffset = 0;
    public int yOffsetPrevious = 0;
    public static final int heightButton = 20;
    public static final int widthButton = 200;
    /**
     * Space between rows and between the two sample icons in a row; each row step is heightButton
     * + gap = 24 pixels.
     */
    int gap = 4;
    List<class_4185> buttonList = new ArrayList<>();
    /**
     * Unscrolled top of each toggle, index-aligned with buttonList.
     */
    List<Integer> positions = new ArrayList<>();

    /**
     * Top for the next toggle built; starts at headerHeight + gap and grows by 24 per button.
     */
    int nextButtonY;
    /**
     * Total list height, used to set how far the list may scroll.
     */
    int buttonsHeight;

    public void toggleField(String fieldName) {
        CUI.cuiConfig.toggleBoolean(fieldName);
        // Only these three names set CUI.shouldReload; other toggles just flip and save.
        if (Objects.equals(fieldName, "enableMod") || Objects.equals(fieldName, "debugMode") || Objects.equals(fieldName, "greyishTest")) {
            CUI.shouldReload = true;
        }
        // Reads the value back from the config instead of negating the mirror, so both stay equal
        // whatever toggleBoolean did.
        booleans.set(CUI.cuiConfig.getIndex(fieldName), CUI.cuiConfig.getBoolean(fieldName));
        // Saves on every press, not only in method_25419.
        CUI.cuiConfig.saveConfig();
    }

    public void buildToggleButton(String name) {
        // Centres the 200-pixel button: on a 320-wide screen x = 160 - 100 = 60.
        int x = this.field_22789 / 2 - 100;
        // Records the unscrolled top before nextButtonY advances, so positions[i] always pairs with
        // buttonList[i].
        positions.add(nextButtonY);

        // The label comes from the mirror at build time; the press handler relabels from the
        // config after each toggle, so the text tracks the stored value.
        class_4185 button = class_4185.method_46430(
                this.getButtonText(booleans.get(CUI.cuiConfig.getIndex(name)), "cui." + name),
                b -> {
                    this.toggleField(name);
                    boolean newValue = CUI.cuiConfig.getBoolean(name);
                    b.method_25355(this.getButtonText(newValue, "cui." + name));
                }
        ).method_46434(x, nextButtonY, widthButton, heightButton).method_46431();

        // buttonList drives scrolling, clicking and drawing; the button is also passed to
        // method_25429.
        buttonList.add(button);
        this.method_25429(button);
        // Advances 24 pixels: ten toggles under a 33-pixel header get tops 37, 61, ... 253.
        nextButtonY += heightButton + gap;
    }

    // Utility to clamp values
    int clamp(int value, int min, int max) {
        // If min exceeds max the result is min, since Math.max is applied last.
        return Math.max(min, Math.min(max, value));
    }

    // Handle scrolling
    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        yOffsetPrevious = yOffset;
        // Four pixels per scroll unit; the int cast truncates, so a delta of 0.2 moves nothing and
        // -1.0 lowers yOffset by 4.
        yOffset += (int) (scrollY * 4);

        int headerHeight = layout.method_48998();
        int footerHeight = layout.method_48994();
        // The lower bound lets the last row reach the footer: with 10 toggles (buttonsHeight 244),
        // height 240 and a 33-pixel header and footer, yOffset stays within -70..0.
        yOffset = clamp(yOffset, -buttonsHeight + this.field_22790 - footerHeight - headerHeight, 0);

        // Places each button from its stored unscrolled top, not its current one, so repeated
        // scrolls never accumulate drift.
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).method_46419(positions.get(i) + yOffset);
        }
        return super.method_25401(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean method_25402(class_11909 event, boolean doubled) {
        double mouseX = event.comp_4798();
        double mouseY = event.comp_4799();
        event.method_74245();
        // Scrolled buttons only react to clicks between the header and the footer
        if (mouseY >= layout.method_48998() && mouseY <= this.field_22790 - layout.method_48994()) {
        // The first toggle that accepts the click ends the dispatch.
        for (class_4185 button : buttonList) {
            if (button.method_25402(event, doubled)) {
                return true;
            }
        }}
        // BACK is tested wherever the pointer is, since it sits in the footer outside the scroll
        // band.
        if (BACK.method_25402(event, doubled)) {
            return true;
        }
        // The toggles are selectable children too, so the screen's own dispatch would click one under the footer.
        return false;
    }

    public ColorScreenSettings(class_437 parent) {
        super(TITLE);
        this.parent = parent;
        // Reads booleans at each index of boolean_names, so the config's booleans list must have
        // at least that many entries in the same order.
        for (int i = 0; i < CUI.cuiConfig.boolean_names.size(); i++) {
            this.booleans.set(i, CUI.cuiConfig.booleans.get(i));
        }
    }

    private void renderExperienceBar(class_332 guiGraphics, int x, int y) {
        // Draws the bar 44 wide (two 20-pixel icons plus gap) and 20 tall so it spans the same
        // width as the two-icon rows, passing getExperience() as the other rows pass their getter.
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteDefaultNamespace("hud/experience_bar_background"), new Rectangle(x, y, 20 * 2 + gap, 20), new Rectangle(2, 0, 182, 20), CUI.cuiConfig.getExperience());
    }

    public static float lerp(float start, float end, float delta) {
        // Linear blend: lerp(10, 20, 0.25) = 10 + 0.25 * 10 = 12.5; a delta outside 0..1
        // extrapolates.
        return start + delta * (end - start);
    }

    public void drawText(class_332 guiGraphics, class_2561 text, int y)
    {
        int textWidth = this.field_22793.method_27525(text);
        // The label's right edge is 18 pixels left of the toggles; on a 320-wide screen x = 42, so
        // a 30-pixel label starts at 12.
        int x = this.field_22789 / 2 - 100 - 18;

        // Eight black copies offset by one pixel around the text form an outline, and the last
        // call draws the text on top; +4 moves it down into its 20-pixel row and yOffset makes
        // labels scroll with the toggles.
        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1  - textWidth, y + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1 - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1 - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        // The fill colour comes from getTextColor with white passed in.
        guiGraphics.method_27535(this.field_22793, text, x - textWidth, y + yOffset + 4, CUI.cuiConfig.getTextColor(0xFFFFFFFF));
    }

    public void drawText(class_332 guiGraphics, class_2561 text, int y, int color)
    {
        // Same outline as the overload above, but the fill colour is the caller's, as for the red
        // grayishInfo line.
        int textWidth = this.field_22793.method_27525(text);
        int x = this.field_22789 / 2 - 100 - 18;

        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1  - textWidth, y + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1 - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x - 1 - textWidth, y + 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_51439(this.field_22793, text, x + 1 - textWidth, y - 1 + yOffset + 4, 0xFF000000, false);
        guiGraphics.method_27535(this.field_22793, text, x - textWidth, y + yOffset + 4, color);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick){
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        int headerHeight = layout.method_48998();
        int footerHeight = layout.method_48994();

        int scale = 20;

        // Starts where nextButtonY starts in method_25426, so each sample row lines up with a toggle row.
        int y = headerHeight + gap;

        // The sample column starts 60 left of the toggles: two icons span 20 + 4 + 20 = 44,
        // leaving 16 pixels before the buttons at width/2 - 100.
        int x = this.field_22789 / 2 - 100 - 60;
        // Skips two rows, so the sample label sits beside the third toggle and each later sample
        // beside the next.
        y += heightButton + gap;
        y += heightButton + gap;

        // Translucent black fill over the band between header and footer; method_44379 gets the
        // same band and is paired with method_44380 after the toggles are drawn.
        guiGraphics.method_25294(0, headerHeight, this.field_22789, this.field_22790 - footerHeight, 0x99000000);
        guiGraphics.method_44379(0, headerHeight, this.field_22789, this.field_22790 - footerHeight);

        // draw sample icons
        {
            drawText(guiGraphics, class_2561.method_43471("cui.sample"), y);
            y += heightButton + gap;
            // Each icon is a container sprite with a fill sprite drawn over it at the same
            // rectangle; the left icon shows a full state and the right a half state.
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/heart/container"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getHearts());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/heart/full"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getHearts());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/heart/container"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getHearts());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/heart/half"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getHearts());

            y += heightButton + gap;
            // Food stacks three sprites per icon, empty then fill then bone overlay, all with
            // getFood().
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_empty"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_full"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_full_bone"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_empty"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_half"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/food_half_bone"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getFood());
            y += heightButton + gap;
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/air_container"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getAir());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/air"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getAir());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/air_bursting_container"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getAir());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/air_bursting"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getAir());
            y += heightButton + gap;
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/armor_container_half"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getArmor());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/armor_full"), new Rectangle(x, y + yOffset, scale, scale), CUI.cuiConfig.getArmor());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/armor_container_half"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getArmor());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/armor_half"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getArmor());
            y += heightButton + gap;
            // renderExperienceBar adds no yOffset itself, so it is added here.
            this.renderExperienceBar(guiGraphics, x, y + yOffset);
            y += heightButton + gap;
            // Only the second icon position is used: the border gets getHotbarInverted() and the
            // selection getHotbar().
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/hotbar/hotbar_selection_border"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getHotbarInverted());
            GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/hotbar/new/hotbar_selection"), new Rectangle(x + scale + gap, y + yOffset, scale, scale), CUI.cuiConfig.getHotbar());
            y += heightButton + gap;
            drawText(guiGraphics, class_2561.method_43471("cui.grayishInfo"), y, 0xFFFF0000);
            y += heightButton + gap;
            drawText(guiGraphics, class_2561.method_43471("cui.debugInfo"), y);
        }

        // Toggles are drawn here, before method_44380, so they share the band with the samples.
        for (class_4185 b : buttonList) {
            b.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        }

        guiGraphics.method_44380();

        // Drawn after method_44380 so they sit on the band's edges: 2 pixels just above
        // headerHeight and 2 pixels from the footer top, both with getRGB().
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "header_separator"), new Rectangle( 0, headerHeight - 2, this.field_22789, 2), CUI.cuiConfig.getRGB());
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "footer_separator"), new Rectangle(0, this.field_22790 - footerHeight, this.field_22789, 2), CUI.cuiConfig.getRGB());
    }

    @Override
    public void method_25419()
    {
        // Saves again even though each toggle already saved.
        CUI.cuiConfig.saveConfig();
        this.field_22787.method_1507(parent);
    }

    private class_2561 getButtonText(boolean value, String translatable)
    {
        class_2561 title = class_2561.method_43471(translatable);
        class_2561 state = class_2561.method_43471(value ? "cui.on" : "cui.off");
        // Appends ": " and the state text to the title, giving e.g. the cui.enableMod text, ": ",
        // then the cui.on text.
        return title.method_27661().method_27693(": ").method_10852(state);
    }

    @Override
    protected void method_25426()
    {
        super.method_25426();
        int headerHeight = layout.method_48998();
        int footerHeight = layout.method_48994();
        // Clears before rebuilding so positions and buttonList stay index-aligned and don't grow
        // when this runs again.
        positions.clear();
        nextButtonY = headerHeight + gap;
        buttonList.clear();
        // Height of all toggles plus a gap above each and one below the last: 10 toggles give 200
        // + 44 = 244.
        buttonsHeight = heightButton * booleans.size() + gap*(booleans.size() + 1);
        // Resets scroll because the rebuilt buttons are placed at their unscrolled tops.
        yOffset = 0;

        // Buttons follow boolean_names order, matching the index used for booleans and the sample
        // row alignment.
        for (String name : CUI.cuiConfig.boolean_names) this.buildToggleButton(name);

        // BACK gets only a width; its position comes from the layout.
        BACK = class_4185.method_46430(
                class_2561.method_43471("cui.back"),
                button -> this.method_25419()
        ).method_46432(widthButton).method_46431();

        layout.method_48996(BACK);
        layout.method_48222();

        // Registered with method_37063, unlike toggles which use method_25429; the click handler
        // still tests BACK directly.
        this.method_37063(BACK);
    }

}
