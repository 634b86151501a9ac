/*
 * Renders haunted doll servants, choosing one of three humanoid models and a texture each frame
 * from the entity's skin. The constructor builds all three models from the context's baked layers.
 * It adds the held-item and hat layers, and a halo layer when the goety_revelation mod is loaded.
 * Each render call swaps the active model before delegating to the parent render, so the item
 * layer's model check sees the variant chosen for that entity.
 */
package net.elbevio.goetytranscended.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollDillaw;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollMonochrome;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollYero;
import net.elbevio.goetytranscended.entities.servants.DollSkin;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;

public class HauntedDollRenderer extends MobRenderer<HauntedDollServant, HumanoidModel<HauntedDollServant>> {

    private final HauntedDollYero yeroModel;
    private final HauntedDollDillaw dillawModel;
    private final HauntedDollMonochrome monochromeModel;

    public HauntedDollRenderer(EntityRendererProvider.Context context) {
        // The Yero model is handed to the parent as the starting model, with a 0.3 shadow radius.
        super(context, new HauntedDollYero(context.m_174023_(HauntedDollYero.LAYER_LOCATION)), 0.3F);
        // Reads back the parent's model field, so yeroModel is the same instance the parent
        // started with.
        this.yeroModel = (HauntedDollYero) this.f_115290_;
        this.dillawModel = new HauntedDollDillaw(context.m_174023_(HauntedDollDillaw.LAYER_LOCATION));
        this.monochromeModel = new HauntedDollMonochrome(context.m_174023_(HauntedDollMonochrome.LAYER_LOCATION));

        this.m_115326_(new HauntedDollItemLayer(this, context.m_234598_()));
        this.m_115326_(new HauntedDollHatLayer(this, context));
        if (ModList.get().isLoaded("goety_revelation")) {
            this.m_115326_(new HauntedDollHaloLayer(this, context));
        }
    }

    @Override
    public void m_7392_(HauntedDollServant entity, float entityYaw, float partialTicks, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight) {
        DollSkin skin = entity.getSkin();
        // Every skin other than DILLAW and MONOCHROME uses the Yero model.
        HumanoidModel<HauntedDollServant> newModel = switch (skin) {
            case DILLAW -> dillawModel;
            case MONOCHROME -> monochromeModel;
            default -> yeroModel;
        };
        // This is set on every call because one renderer instance serves all dolls. Without it, a
        // doll would be drawn with whichever model the previous doll used.
        this.f_115290_ = newModel;

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(HauntedDollServant entity) {
        // The texture comes from the same getSkin value that picks the model, so the texture and
        // the model stay paired.
        return entity.getSkin().getTexture();
    }
}
