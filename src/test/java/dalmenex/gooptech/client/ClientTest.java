package dalmenex.gooptech.client;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/**
 * Boots the mod once as the client (all client tests share the JVM) with its integrated server, then plays the client
 * host's part: the local player joins, the client loads entities, ticks, and receives what the server sends.
 */
public abstract class ClientTest {
    /**
     * Suffix for joining players' names. It is static, so names stay fresh across all client test
     * classes in the JVM.
     */
    private static int players;
    protected static MinecraftServer server;
    protected static ServerLevel level;
    /** The local player's server side. */
    protected static ServerPlayer me;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.CLIENT);
        server = Launcher.startServer();
        level = server.m_129783_();
        // me is set only once, so only the first test class builds the local player and client
        // level; later classes reuse them.
        if (me == null) {
            me = Launcher.join("LocalPlayer", 0.5, 64, 0.5);
            Minecraft minecraft = Minecraft.m_91087_();
            // The client level takes the server level's dimension key and registry access, with
            // fresh game rules.
            minecraft.f_91073_ = new ClientLevel(level.m_46472_(), level.m_9598_(), new GameRules());
            // The local player is placed at the server player's coordinates, as a block position.
            minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, BlockPos.m_274561_(me.m_20185_(), me.m_20186_(), me.m_20189_()), me.m_36316_());
            // The local player is added to the client level, so the client has it loaded like any
            // entity.
            minecraft.f_91073_.m_7967_(minecraft.f_91074_);
        }
    }

    protected static LocalPlayer localPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    /** Another player joins the integrated server (fresh name per call). */
    protected static ServerPlayer join(String name, double x, double y, double z) {
        // Incremented before use: the first call with "Bob" gives "Bob1", the next "Bob2".
        return Launcher.join(name + ++players, x, y, z);
    }

    /** The client has this entity loaded (the stand-in client shares the server's entity object). */
    protected static <E extends Entity> E seen(E entity) {
        // The same object the server holds is added, so a change on either side shows on both.
        Minecraft.m_91087_().f_91073_.m_7967_(entity);
        return entity;
    }

    /** Curios gives the player a slot of that type holding the stack (on the server and, synced, on the client). */
    protected static void curio(String slotType, ItemStack stack) {
        // The slot is given to both sides. The server side holds the given stack object itself.
        for (Player player : List.of(me, localPlayer())) {
            // One slot, index 0.
            NonNullList<ItemStack> stacks = NonNullList.m_122780_(1, ItemStack.f_41583_);
            stacks.set(0, player == me ? stack : stack.m_41777_());
            IItemHandlerModifiable slots = new IItemHandlerModifiable() {
                public int getSlots() { return stacks.size(); }
                public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
                public void setStackInSlot(int slot, ItemStack s) { stacks.set(slot, s); }
            };
            // put replaces any handler already under this slot type, so a later call for the same
            // type overrides an earlier one. Throws if the player has no curios inventory.
            CuriosApi.getCuriosInventory(player).resolve().orElseThrow().getCurios().put(slotType, new ICurioStacksHandler() {
                public IItemHandlerModifiable getStacks() { return slots; }
                // The cosmetic view is the same handler, so both views see the one slot.
                public IItemHandlerModifiable getCosmeticStacks() { return slots; }
            });
        }
    }

    protected static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** One client tick (both phases), as the game loop posts it. */
    protected static void tick() {
        // START must come before END, as in one game tick.
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
