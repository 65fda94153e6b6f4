package dalmenex.gooptech.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Players the mod treats specially. The ids are the ones an offline-mode server gives these
 * player names.
 */
public class UUIDs {

    /**
     * These are name-based (version 3) ids of the text. An online-mode server gives the same
     * player a different id.
     */
    public static final UUID JUSTINS_UUID = UUID.nameUUIDFromBytes("OfflinePlayer:Justin".getBytes(StandardCharsets.UTF_8));

    public static final UUID RYANS_UUID = UUID.nameUUIDFromBytes("OfflinePlayer:Ryan".getBytes(StandardCharsets.UTF_8));
}
