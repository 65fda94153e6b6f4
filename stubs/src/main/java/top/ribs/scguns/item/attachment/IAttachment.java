// Stand-in for Scorched Guns' IAttachment: only what this mod calls.
package top.ribs.scguns.item.attachment;

import java.util.Locale;

public interface IAttachment {
    enum Type {
        SCOPE, BARREL, STOCK, UNDER_BARREL, MAGAZINE;

        /** Key of this attachment in the gun's "Attachments" compound. */
        public String getTagKey() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
