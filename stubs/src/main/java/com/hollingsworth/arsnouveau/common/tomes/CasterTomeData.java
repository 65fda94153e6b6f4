// Stand-in for Ars Nouveau's CasterTomeData: only what this mod calls.
package com.hollingsworth.arsnouveau.common.tomes;

public class CasterTomeData {
}
