// Stand-in for Curios' ICuriosItemHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();

    Optional<ICurioStacksHandler> getStacksHandler(String identifier);

    Set<ICurioStacksHandler> getUpdatingInventories();
}
