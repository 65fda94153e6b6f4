// Stand-in for Cataclysm's ModItems: only what this mod calls.
package com.github.L_Ender.cataclysm.init;

public class ModItems {
}
