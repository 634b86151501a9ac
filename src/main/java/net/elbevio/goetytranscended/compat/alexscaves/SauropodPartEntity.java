/*
 * Acts as one hitbox segment of a SauropodBaseServant. Each part keeps a base size and the entity
 * it hangs from, and defers pickability, invulnerability, interaction and identity checks to its
 * parent. Clicks and hits are not resolved on the part: when the player's level has f_46443_ set,
 * they are forwarded to the server as MultipartEntityMessage packets carrying the parent and
 * player ids, and damage on the part itself is refused. calculateAnimationAngle works with the
 * centered-position helpers to turn the part's offset from its connection point into a pitch or
 * yaw.
 */
package net.elbevio.goetytranscended.compat.alexscaves;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.message.MultipartEntityMessage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public class SauropodPartEntity extends PartEntity<SauropodBaseServant> {
    /**
     * Entity this segment aims toward when its angle is computed; when it is the parent, the
     * leg-solver offset is applied.
     */
    private final Entity connectedTo;
    private EntityDimensions size;
    public float scale = 1.0F;

    public SauropodPartEntity(SauropodBaseServant parent, Entity connectedTo, float sizeX, float sizeY) {
        super(parent);
        this.f_19850_ = true;
        this.connectedTo = connectedTo;
        this.size = EntityDimensions.m_20395_(sizeX, sizeY);
        this.m_6210_();
    }

    public EntityDimensions m_6972_(Pose pPose) {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        // Base size adjusted by the parent's m_6134_ value; with no parent the unadjusted base
        // size is returned.
        return parent == null ? this.size : this.size.m_20388_(parent.m_6134_());
    }

    public boolean m_5825_() {
        return true;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        if (parent == null) return InteractionResult.PASS;

        // The sound plays before the side check; an interaction message (type 0, amount 0) is sent
        // only when the player's level has f_46443_ set, and either way the parent's own handler
        // picks the result.
        m_216990_(SoundEvents.f_12018_);
        if (player.m_9236_().f_46443_) {
            AlexsCaves.sendMSGToServer(new MultipartEntityMessage(parent.m_19879_(), player.m_19879_(), 0, 0.0));
        }
        return parent.m_6096_(player, hand);
    }

    public boolean m_20223_(CompoundTag tag) { return false; }

    public boolean m_5829_() {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        return parent != null && parent.m_5829_();
    }

    public boolean m_6087_() {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        return parent != null && parent.m_6087_();
    }

    public boolean m_6673_(DamageSource source) {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        // True when any one of three checks holds: the inherited check, the parent's check for the
        // same source, or the parent's m_20365_ test against the source's entity.
        return super.m_6673_(source) || (parent != null && parent.m_6673_(source))
                || source.m_7639_() != null && ((SauropodBaseServant) this.getParent()).m_20365_(source.m_7639_());
    }

    public boolean m_7306_(Entity entityIn) {
        // The part and its parent count as the same entity, so a comparison against either
        // matches.
        return this == entityIn || this.getParent() == entityIn;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        throw new UnsupportedOperationException();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag pCompound) {}
    protected void m_7380_(CompoundTag pCompound) {}

    public boolean m_6469_(DamageSource source, float pAmount) {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        // Sources in the DamageTypeTags.f_268524_ tag are cut to a third: 30 becomes 9.9.
        float damage = source.m_269533_(DamageTypeTags.f_268524_) ? pAmount * 0.33F : pAmount;
        if (!m_6673_(source)) {
            if (parent != null) {
                Entity player = source.m_7639_();
                if (player != null) {
                    if (!parent.m_7307_(player)) {
                        if (player.m_9236_().f_46443_) {
                            AlexsCaves.sendMSGToServer(new MultipartEntityMessage(parent.m_19879_(), player.m_19879_(), 1, damage));
                        }
                    }
                }
            }
        }
        // Always false, so the part never takes the hit itself; damage reaches the parent only
        // through the type 1 message, sent when m_6673_ does not block the source, the source has
        // an entity the parent's m_7307_ rejects, and that entity's level has f_46443_ set.
        return false;
    }

    public AABB m_6921_() {
        return this.m_20191_().m_82377_(2, 0.5, 2);
    }

    public float calculateAnimationAngle(float partialTicks, boolean pitch) {
        SauropodBaseServant parent = (SauropodBaseServant) this.getParent();
        float parentRot = 0;
        // The aim point is the connected entity's interpolated middle, half its height above its
        // position; it is lowered by the leg-solver body offset when that entity is the parent and
        // raised by twice the parent's scale value for neckPart1.
        Vec3 connection = this.connectedTo.m_20318_(partialTicks).m_82520_(0.0D, this.connectedTo.m_20206_() * 0.5F, 0.0D);
        if (this.connectedTo == parent && parent != null) {
            connection = connection.m_82520_(0.0D, -parent.getLegSolverBodyOffset(), 0.0D);
        }
        if (parent != null && this == parent.neckPart1) {
            connection = connection.m_82520_(0.0D, 2.0F * parent.m_6134_(), 0.0D);
        }
        if (parent != null) {
            float bodyYaw = -((parent.f_20884_) + (parent.f_20883_ - parent.f_20884_) * partialTicks);
            // The yaw result is taken relative to the parent's body: the body rotation
            // interpolated by partialTicks, negated, minus 90 degrees; with body rotation 0 this
            // is -90.
            parentRot = -90 + bodyYaw;
        }
        Vec3 center = this.centeredPosition(partialTicks);
        Vec3 offset = connection.m_82546_(center).m_82541_();
        // back lies one part-width from the center on the side away from the aim point, so the
        // angle spans the part's full length rather than starting at its middle.
        Vec3 back = center.m_82549_(offset.m_82490_(-1 * this.m_20205_()));
        double d0 = connection.f_82479_ - back.f_82479_;
        double d1 = connection.f_82480_ - back.f_82480_;
        double d2 = connection.f_82481_ - back.f_82481_;
        if (pitch) {
            double d3 = Mth.m_14116_((float) (d0 * d0 + d2 * d2));
            // Pitch is the aim point's elevation seen from back: a rise of 1 over a horizontal run
            // of 1 gives 45 degrees, returned as -45.
            return Mth.m_14177_((float)(-(Mth.m_14136_(d1, d3) * 180.0D / (double)(float)Math.PI)));
        } else {
            // Yaw is the heading from back to the aim point plus parentRot: with d0 0 and d2 1 and
            // body rotation 0, this gives 90 - 90 = 0.
            return (float)(Mth.m_14136_(d2, d0) * (double)(180F / (float)Math.PI)) + parentRot;
        }
    }

    public boolean m_142391_() {
        return false;
    }

    public void setPosCenteredY(Vec3 pos) {
        // Places the part so that pos is its vertical middle: with height 2, pos.y 10 puts the
        // base at 9, and centeredPosition then gives back 10.
        this.m_6034_(pos.f_82479_, pos.f_82480_ - (double)(this.m_20206_() * 0.5F), pos.f_82481_);
    }

    public Vec3 centeredPosition() {
        return this.m_20182_().m_82520_(0.0D, this.m_20206_() * 0.5F, 0.0D);
    }

    public Vec3 centeredPosition(float partialTicks) {
        return this.m_20318_(partialTicks).m_82520_(0.0D, this.m_20206_() * 0.5F, 0.0D);
    }
}
