// Stand-in for Curios' CuriosApi: only what this mod calls.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/**
 * Unlike Curios, which reads the entity's capability and may be empty, any entity here gets a
 * present inventory, created empty on first call.
 */
public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    /** The entity's curios inventory: its stacks handlers by slot id, and those changed since the last sync. */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        ICuriosItemHandler inventory = INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler() {
            private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
            private final Set<ICurioStacksHandler> updating = new LinkedHashSet<>();

            @Override
            public Map<String, ICurioStacksHandler> getCurios() {
                return curios;
            }

            @Override
            public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
                return Optional.ofNullable(curios.get(identifier));
            }

            @Override
            public Set<ICurioStacksHandler> getUpdatingInventories() {
                return updating;
            }
        });
        return LazyOptional.of(() -> inventory);
    }
}
