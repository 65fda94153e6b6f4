/*
 * Holds fixed loot table locations for chests in structures added by other mods, grouped into one
 * nested class per structure. Most fields are built by two helper methods at the bottom. Each
 * helper joins a structure name and a chest type into the path
 * chests/<structure>/<structure>_<type>. That path is then passed to CompatUtil.dungeonsArise or
 * to CompatUtil.dungeonsAriseSevenSeas. The fields of a nested class are not compile-time
 * constants, so Java runs their initializers only when code first touches that nested class, not
 * when ModdedLootTables itself loads.
 */
package dalmenex.gooptech.loot;

import dalmenex.gooptech.util.CompatUtil;

import net.minecraft.resources.ResourceLocation;

/**
 * Helper class that stores the resource locations for loot tables from other mods
 */
@SuppressWarnings("unused")
public class ModdedLootTables {

    /**
     * Each field passes the folder name once, and the helper uses it twice, so ENTRANCE becomes
     * chests/abandoned_temple/abandoned_temple_entrance before it reaches
     * CompatUtil.dungeonsArise.
     */
    public static class AbandonedTemple {
        public static final ResourceLocation ENTRANCE = dungeonsAriseChest("abandoned_temple", "entrance");
        public static final ResourceLocation MAP = dungeonsAriseChest("abandoned_temple", "map");
        public static final ResourceLocation TOP = dungeonsAriseChest("abandoned_temple", "top");
    }

    /**
     * The structure argument is the folder name and also the file prefix, so a typo in it changes
     * both parts of the path at once.
     */
    public static class Aviary {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("aviary", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("aviary", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("aviary", "treasure");
    }

    /**
     * The type string is added after an underscore: "supply" gives
     * chests/bandit_towers/bandit_towers_supply, and "gardens" gives
     * chests/bandit_towers/bandit_towers_gardens.
     */
    public static class BanditTowers {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("bandit_towers", "barrels");
        public static final ResourceLocation GARDENS = dungeonsAriseChest("bandit_towers", "gardens");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("bandit_towers", "normal");
        public static final ResourceLocation ROOMS = dungeonsAriseChest("bandit_towers", "rooms");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("bandit_towers", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("bandit_towers", "treasure");
    }

    /**
     * Each initializer reads no other field, so reordering or removing entries here cannot change
     * the value of the ones left.
     */
    public static class BanditVillage {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("bandit_village", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("bandit_village", "normal");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("bandit_village", "supply");
        public static final ResourceLocation TENTS = dungeonsAriseChest("bandit_village", "tents");
    }

    /**
     * The first access to Bathhouse.BARRELS or Bathhouse.NORMAL runs both initializers once, and
     * every later read returns the same stored ResourceLocation.
     */
    public static class Bathhouse {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("bathhouse", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("bathhouse", "normal");
    }
    
    /**
     * A nested class with a single entry still follows the shared pattern, resolving to
     * chests/ceryneian_hind/ceryneian_hind_treasure.
     */
    public static class CeryneianHind {
        public static final ResourceLocation TREASURE = dungeonsAriseChest("ceryneian_hind", "treasure");
    }

    /**
     * Its only path is chests/fishing_hut/fishing_hut_barrels.
     */
    public static class FishingHut {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("fishing_hut", "barrels");
    }
    /**
     * Type strings may contain underscores, and the helper neither splits nor escapes them:
     * "passage_exterior" gives chests/foundry/foundry_passage_exterior, one folder deep.
     */
    public static class Foundry {
        public static final ResourceLocation CHAINS = dungeonsAriseChest("foundry", "chains");
        public static final ResourceLocation LAVA_PIT = dungeonsAriseChest("foundry", "lava_pit");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("foundry", "normal");
        public static final ResourceLocation PASSAGE_EXTERIOR = dungeonsAriseChest("foundry", "passage_exterior");
        public static final ResourceLocation PASSAGE_NORMAL = dungeonsAriseChest("foundry", "passage_normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("foundry", "treasure");
    }

    /**
     * These entries skip the helper because their file names do not repeat the folder as a prefix.
     * The helper with ("giant_mushroom", "giant_red_mushroom") would build
     * chests/giant_mushroom/giant_mushroom_giant_red_mushroom, a different path from the one
     * written here.
     */
    public static class GiantMushroom {
        public static final ResourceLocation GIANT_RED_MUSHROOM = CompatUtil.dungeonsArise("chests/giant_mushroom/giant_red_mushroom");
        public static final ResourceLocation TWIN_GIANT_MUSHROOM = CompatUtil.dungeonsArise("chests/giant_mushroom/twin_giant_mushroom");
    }

    /**
     * The two barrel entries differ only by suffix, giving greenwood_pub_barrels_normal and
     * greenwood_pub_barrels_hallways in the same greenwood_pub folder.
     */
    public static class GreenwoodPub {
        public static final ResourceLocation BARRELS_NORMAL = dungeonsAriseChest("greenwood_pub", "barrels_normal");
        public static final ResourceLocation BARRELS_HALLWAYS = dungeonsAriseChest("greenwood_pub", "barrels_hallways");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("greenwood_pub", "normal");
    }
    
    /**
     * THEATER resolves to chests/heavenly_challenger/heavenly_challenger_theater, and the other
     * three follow the same pattern with their own type strings.
     */
    public static class HeavenlyChallenger {
        public static final ResourceLocation NORMAL = dungeonsAriseChest("heavenly_challenger", "normal");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("heavenly_challenger", "supply");
        public static final ResourceLocation THEATER = dungeonsAriseChest("heavenly_challenger", "theater");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("heavenly_challenger", "treasure");
    }
    /**
     * The type strings match those of HeavenlyRider below, but the paths differ because the folder
     * and prefix come from the structure argument.
     */
    public static class HeavenlyConqueror {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("heavenly_conqueror", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("heavenly_conqueror", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("heavenly_conqueror", "treasure");
    }

    public static class HeavenlyRider {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("heavenly_rider", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("heavenly_rider", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("heavenly_rider", "treasure");
    }

    /**
     * The type here is "tent", singular, so the file is illager_campsite_tent; the helper adds
     * nothing, so the exact suffix must be written out.
     */
    public static class IllagerCampsite {
        public static final ResourceLocation MAP = dungeonsAriseChest("illager_campsite", "map");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("illager_campsite", "supply");
        public static final ResourceLocation TENT = dungeonsAriseChest("illager_campsite", "tent");
    }

    /**
     * Like IllagerGalley, this class uses the first helper, so its paths go to
     * CompatUtil.dungeonsArise and not to the SevenSeas variant.
     */
    public static class IllagerCorsair {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("illager_corsair", "barrels");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("illager_corsair", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("illager_corsair", "treasure");
    }

    public static class IllagerFort {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("illager_fort", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("illager_fort", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("illager_fort", "treasure");
    }

    public static class IllagerGalley {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("illager_galley", "barrels");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("illager_galley", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("illager_galley", "treasure");
    }

    public static class IllagerWindmill {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("illager_windmill", "barrels");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("illager_windmill", "treasure");
    }

    /**
     * The room_ and top_ prefixes belong to the type string, not to a subfolder: ROOM_FORGE gives
     * chests/infested_temple/infested_temple_room_forge.
     */
    public static class InfestedTemple {
        public static final ResourceLocation ROOM_BOOKSHELF = dungeonsAriseChest("infested_temple", "room_bookshelf");
        public static final ResourceLocation ROOM_FORGE = dungeonsAriseChest("infested_temple", "room_forge");
        public static final ResourceLocation ROOM_GARDEN = dungeonsAriseChest("infested_temple", "room_garden");
        public static final ResourceLocation ROOM_NORMAL = dungeonsAriseChest("infested_temple", "room_normal");
        public static final ResourceLocation ROOM_SUPPLY = dungeonsAriseChest("infested_temple", "room_supply");
        public static final ResourceLocation ROOM_TABLE = dungeonsAriseChest("infested_temple", "room_table");
        public static final ResourceLocation TOP_TREASURE = dungeonsAriseChest("infested_temple", "top_treasure");
    }

    /**
     * BARRELS, NORMAL and TREASURE give jungle_tree_house_barrels, jungle_tree_house_normal and
     * jungle_tree_house_treasure, all in the jungle_tree_house folder.
     */
    public static class JungleTreeHouse {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("jungle_tree_house", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("jungle_tree_house", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("jungle_tree_house", "treasure");
    }

    /**
     * Garden and library variants are separate files in one folder, for example
     * chests/keep_kayra/keep_kayra_library_treasure beside chests/keep_kayra/keep_kayra_treasure.
     */
    public static class KeepKayra {
        public static final ResourceLocation GARDEN_NORMAL = dungeonsAriseChest("keep_kayra", "garden_normal");
        public static final ResourceLocation GARDEN_TREASURE = dungeonsAriseChest("keep_kayra", "garden_treasure");
        public static final ResourceLocation LIBRARY_NORMAL = dungeonsAriseChest("keep_kayra", "library_normal");
        public static final ResourceLocation LIBRARY_TREASURE = dungeonsAriseChest("keep_kayra", "library_treasure");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("keep_kayra", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("keep_kayra", "treasure");
    }

    /**
     * Its only path is chests/lighthouse/lighthouse_top.
     */
    public static class Lighthouse {
        public static final ResourceLocation TOP = dungeonsAriseChest("lighthouse", "top");
    }

    /**
     * EQUIPMENT resolves to chests/mechanical_nest/mechanical_nest_equipment.
     */
    public static class MechanicalNest {
        public static final ResourceLocation EQUIPMENT = dungeonsAriseChest("mechanical_nest", "equipment");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("mechanical_nest", "normal");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("mechanical_nest", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("mechanical_nest", "treasure");
    }

    /**
     * Uses the same three type strings as IllagerCampsite, so only the folder and prefix differ
     * between the two sets.
     */
    public static class MerchantCampsite {
        public static final ResourceLocation MAP = dungeonsAriseChest("merchant_campsite", "map");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("merchant_campsite", "supply");
        public static final ResourceLocation TENT = dungeonsAriseChest("merchant_campsite", "tent");
    }

    public static class MiningSystem {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("mining_system", "barrels");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("mining_system", "treasure");
    }

    /**
     * The structure string is used as given in both the folder and the prefix, so changing its
     * spelling changes the whole path: chests/monastary/monastary_bridges.
     */
    public static class Monastary {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("monastary", "barrels");
        public static final ResourceLocation BRIDGES = dungeonsAriseChest("monastary", "bridges");
        public static final ResourceLocation MAP = dungeonsAriseChest("monastary", "map");
    }

    public static class MushroomHouse {
        public static final ResourceLocation NORMAL = dungeonsAriseChest("mushroom_house", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("mushroom_house", "treasure");
    }

    /**
     * These files sit directly under chests/ with no structure folder, so neither helper can build
     * them and the full path is written out.
     */
    public static class MushroomMines {
        public static final ResourceLocation MINES_TREASURE_SMALL = CompatUtil.dungeonsArise("chests/mines_treasure_small");
        public static final ResourceLocation MINES_TREASURE_MEDIUM = CompatUtil.dungeonsArise("chests/mines_treasure_medium");
        public static final ResourceLocation MINES_TREASURE_BIG = CompatUtil.dungeonsArise("chests/mines_treasure_big");
    }

    public static class MushroomVillage {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("mushroom_village", "barrels");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("mushroom_village", "treasure");
    }

    /**
     * POTIONS and STORAGE follow the same pattern, for example
     * chests/plague_asylum/plague_asylum_potions.
     */
    public static class PlagueAsylum {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("plague_asylum", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("plague_asylum", "normal");
        public static final ResourceLocation POTIONS = dungeonsAriseChest("plague_asylum", "potions");
        public static final ResourceLocation STORAGE = dungeonsAriseChest("plague_asylum", "storage");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("plague_asylum", "treasure");
    }

    /**
     * HUB resolves to chests/scorched_mines/scorched_mines_hub, and HOUSING to
     * chests/scorched_mines/scorched_mines_housing.
     */
    public static class ScorchedMines {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("scorched_mines", "barrels");
        public static final ResourceLocation HOUSING = dungeonsAriseChest("scorched_mines", "housing");
        public static final ResourceLocation HUB = dungeonsAriseChest("scorched_mines", "hub");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("scorched_mines", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("scorched_mines", "treasure");
    }

    /**
     * The largest group here, with eight entries, each built from the shiraz_palace folder and
     * prefix.
     */
    public static class ShirazPalace {
        public static final ResourceLocation ELITE = dungeonsAriseChest("shiraz_palace", "elite");
        public static final ResourceLocation GARDENS = dungeonsAriseChest("shiraz_palace", "gardens");
        public static final ResourceLocation LIBRARY = dungeonsAriseChest("shiraz_palace", "library");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("shiraz_palace", "normal");
        public static final ResourceLocation ROOMS = dungeonsAriseChest("shiraz_palace", "rooms");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("shiraz_palace", "supply");
        public static final ResourceLocation TOWERS = dungeonsAriseChest("shiraz_palace", "towers");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("shiraz_palace", "treasure");
    }

    /**
     * The type strings contain underscores, so COAL_STORAGE gives
     * chests/small_blimp/small_blimp_coal_storage.
     */
    public static class SmallBlimp {
        public static final ResourceLocation COAL_STORAGE = dungeonsAriseChest("small_blimp", "coal_storage");
        public static final ResourceLocation REDSTONE_CHAMBER = dungeonsAriseChest("small_blimp", "redstone_chamber");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("small_blimp", "treasure");
    }

    public static class SmallPrairieHouse {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("small_prairie_house", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseChest("small_prairie_house", "normal");
        public static final ResourceLocation RUINED = dungeonsAriseChest("small_prairie_house", "ruined");
    }

    /**
     * TOP_ROOMS and TOP_TREASURE give thornborn_towers_top_rooms and thornborn_towers_top_treasure
     * in the thornborn_towers folder.
     */
    public static class ThornbornTowers {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("thornborn_towers", "barrels");
        public static final ResourceLocation ROOMS = dungeonsAriseChest("thornborn_towers", "rooms");
        public static final ResourceLocation TOP_ROOMS = dungeonsAriseChest("thornborn_towers", "top_rooms");
        public static final ResourceLocation TOP_TREASURE = dungeonsAriseChest("thornborn_towers", "top_treasure");
    }

    public static class Typhon {
        public static final ResourceLocation TREASURE = dungeonsAriseChest("typhon", "treasure");
    }

    /**
     * ENCHANTS resolves to chests/undead_pirate_ship/undead_pirate_ship_enchants.
     */
    public static class UndeadPirateShip {
        public static final ResourceLocation BARRELS = dungeonsAriseChest("undead_pirate_ship", "barrels");
        public static final ResourceLocation ENCHANTS = dungeonsAriseChest("undead_pirate_ship", "enchants");
        public static final ResourceLocation SUPPLY = dungeonsAriseChest("undead_pirate_ship", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseChest("undead_pirate_ship", "treasure");
    }

    /**
     * From here on the entries use dungeonsAriseSSChest. The path pattern is the same, but the
     * path goes to CompatUtil.dungeonsAriseSevenSeas, so moving an entry between helpers keeps the
     * path text and changes which CompatUtil method receives it.
     */
    public static class CorsairCorvette {
        public static final ResourceLocation BARRELS = dungeonsAriseSSChest("corsair_corvette", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseSSChest("corsair_corvette", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseSSChest("corsair_corvette", "treasure");
    }

    /**
     * SUPPLY resolves to chests/pirate_junk/pirate_junk_supply, passed to
     * CompatUtil.dungeonsAriseSevenSeas.
     */
    public static class PirateJunk {
        public static final ResourceLocation BARRELS = dungeonsAriseSSChest("pirate_junk", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseSSChest("pirate_junk", "normal");
        public static final ResourceLocation SUPPLY = dungeonsAriseSSChest("pirate_junk", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseSSChest("pirate_junk", "treasure");
    }

    public static class SmallYacht {
        public static final ResourceLocation BARRELS = dungeonsAriseSSChest("small_yacht", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseSSChest("small_yacht", "normal");
        public static final ResourceLocation TREASURE = dungeonsAriseSSChest("small_yacht", "treasure");
    }

    /**
     * UnicornGalleon has the same four type strings as PirateJunk, so the two differ only in
     * folder and prefix.
     */
    public static class UnicornGalleon {
        public static final ResourceLocation BARRELS = dungeonsAriseSSChest("unicorn_galleon", "barrels");
        public static final ResourceLocation NORMAL = dungeonsAriseSSChest("unicorn_galleon", "normal");
        public static final ResourceLocation SUPPLY = dungeonsAriseSSChest("unicorn_galleon", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseSSChest("unicorn_galleon", "treasure");
    }
    
    /**
     * NORMAL_LOWER and NORMAL_UPPER give victory_frigate_normal_lower and
     * victory_frigate_normal_upper in the victory_frigate folder.
     */
    public static class VictoryFrigate {
        public static final ResourceLocation BARRELS = dungeonsAriseSSChest("victory_frigate", "barrels");
        public static final ResourceLocation NORMAL_LOWER = dungeonsAriseSSChest("victory_frigate", "normal_lower");
        public static final ResourceLocation NORMAL_UPPER = dungeonsAriseSSChest("victory_frigate", "normal_upper");
        public static final ResourceLocation SUPPLY = dungeonsAriseSSChest("victory_frigate", "supply");
        public static final ResourceLocation TREASURE = dungeonsAriseSSChest("victory_frigate", "treasure");
    }

    /**
     * Builds the path by string concatenation and does not check the arguments. Java concatenation
     * turns a null argument into the text "null" instead of throwing, for example. The method is
     * public, so callers can build paths for chests not listed here, such as ("foundry", "x")
     * giving chests/foundry/foundry_x.
     */
    public static ResourceLocation dungeonsAriseChest(String structure, String type) {
        return CompatUtil.dungeonsArise("chests/" + structure + "/" + structure + "_" + type);
    }

    /**
     * Builds exactly the same path text as dungeonsAriseChest and differs only in passing it to
     * CompatUtil.dungeonsAriseSevenSeas.
     */
    public static ResourceLocation dungeonsAriseSSChest(String structure, String type) {
        return CompatUtil.dungeonsAriseSevenSeas("chests/" + structure + "/" + structure + "_" + type);
    }
}
