/*
 * Lets a painting entity carry an optional ItemStack, read and written through the PaintingDuck
 * getter and setter. The stack is held in synched entity data under DATA_PAINTING_STACK and saved
 * and loaded under PaintingStack. When the painting is broken, it drops in place of the usual
 * drop, and it shapes the pick result when it is a MasterpieceItem. defineSynchedData must
 * register the entry before the getter or setter is used.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.entity.GTEntityDataSerializers;
import dalmenex.gooptech.entity.PaintingDuck;
import dalmenex.gooptech.item.MasterpieceItem;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Painting.class)
public abstract class PaintingMixin implements PaintingDuck {
    /**
     * Registered against Painting with the mod's optional item stack serializer, so the stored
     * stack is kept in the entity's synched data.
     */
    @Unique private static final EntityDataAccessor<Optional<ItemStack>> DATA_PAINTING_STACK = SynchedEntityData.m_135353_(
            Painting.class, GTEntityDataSerializers.OPTIONAL_ITEM_STACK.get()
    );
    @Unique private static final String PAINTING_STACK_KEY = "PaintingStack";

    @Inject(method = "dropItem", at = @At("HEAD"), cancellable = true)
    private void dropMasterpiece(@Nullable Entity breaker, CallbackInfo ci) {
        Painting self = (Painting) (Object) this;
        // When GameRules.f_46137_ is off, vanilla dropItem runs unchanged, and the same happens
        // when no stack is stored.
        if (!self.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
            return;
        }

        ItemStack paintingStack = gooptech$getPaintingStack();
        if (paintingStack == null) {
            return;
        }

        // From here the vanilla drop is cancelled. SoundEvents.f_12175_ always plays, and the
        // stored stack is dropped unless the breaker is a Player whose m_150110_().f_35937_ is
        // true.
        ci.cancel();
        self.m_5496_(SoundEvents.f_12175_, 1.0F, 1.0F);
        if (!(breaker instanceof Player player) || !player.m_150110_().f_35937_) {
            self.m_19983_(paintingStack);
        }
    }

    @Inject(method = "getPickResult", at = @At("HEAD"), cancellable = true)
    private void getPickMasterpiece(CallbackInfoReturnable<ItemStack> cir) {
        ItemStack paintingStack = gooptech$getPaintingStack();
        // Only a MasterpieceItem stack changes the pick result. The returned stack is a new one of
        // the same item carrying just the variant id, which is null when the stored stack has
        // none.
        if (paintingStack != null && paintingStack.m_41720_() instanceof MasterpieceItem item) {
            ResourceLocation variantId = item.getPaintingVariantId(paintingStack).orElse(null);
            ItemStack copy = new ItemStack(item);
            cir.setReturnValue(item.putPaintingVariantId(copy, variantId));
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At(value = "RETURN"))
    private void addPaintingStackSaveData(CompoundTag tag, CallbackInfo ci) {
        ItemStack paintingStack = gooptech$getPaintingStack();
        if (paintingStack == null) {
            return;
        }

        CompoundTag itemTag = new CompoundTag();
        paintingStack.m_41739_(itemTag);
        tag.m_128365_(PAINTING_STACK_KEY, itemTag);
    }

    @Inject(method = "readAdditionalSaveData", at = @At(value = "RETURN"))
    private void readPaintingStackSaveData(CompoundTag tag, CallbackInfo ci) {
        // A missing key resets the stack to null instead of keeping an earlier value.
        if (tag.m_128441_(PAINTING_STACK_KEY)) {
            gooptech$setPaintingStack(ItemStack.m_41712_(tag.m_128469_(PAINTING_STACK_KEY)));
        } else {
            gooptech$setPaintingStack(null);
        }
    }

    @Inject(method = "defineSynchedData", at = @At(value = "RETURN"))
    private void defineSynchedData(CallbackInfo ci) {
        Painting self = (Painting) (Object) this;
        self.m_20088_().m_135372_(DATA_PAINTING_STACK, Optional.empty());
    }

    @Override
    @Nullable
    public ItemStack gooptech$getPaintingStack() {
        Painting self = (Painting) (Object) this;
        // An empty Optional comes back as null.
        return self.m_20088_().m_135370_(DATA_PAINTING_STACK).orElse(null);
    }

    @Override
    public void gooptech$setPaintingStack(@Nullable ItemStack paintingStack) {
        Painting self = (Painting) (Object) this;
        self.m_20088_().m_135381_(DATA_PAINTING_STACK, Optional.ofNullable(paintingStack));
    }
}
