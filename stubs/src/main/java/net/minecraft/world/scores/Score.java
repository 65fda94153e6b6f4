// Stand-in for Minecraft's Score: only what this mod calls.
package net.minecraft.world.scores;

public class Score {
    private final Scoreboard scoreboard;
    private final Objective objective;
    private final String owner;
    private int count;

    public Score(Scoreboard scoreboard, Objective objective, String owner) {
        this.scoreboard = scoreboard;
        this.objective = objective;
        this.owner = owner;
    }

    public int m_83400_() { return count; }
    /**
     * This stub sets the count with no notice to the scoreboard, unlike Minecraft, which reports
     * the change.
     */
    public void m_83402_(int count) { this.count = count; }
    public void m_83393_(int amount) { this.count += amount; }
    public void m_83392_() { m_83393_(1); }
    public Objective m_83404_() { return objective; }
    public String m_83405_() { return owner; }
}
