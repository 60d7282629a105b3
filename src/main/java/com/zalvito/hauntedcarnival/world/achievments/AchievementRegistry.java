/*
 * Builds one shared list of achievement objects when the class is first loaded, and
 * getAchievements hands that same list to every caller. The order is the insertion order below:
 * eleven concrete achievements, then placeholder entries.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import java.util.ArrayList;
import java.util.List;

public final class AchievementRegistry
{
    private static List<Achievement> achievements = new ArrayList<Achievement>();

    static
    {
        achievements.add(new NoPowerAchievement());
        achievements.add(new AllPhasedAchievement());
        achievements.add(new NoEmpAcheivement());
        achievements.add(new RepairManAchievement());
        achievements.add(new EmpGrenadeKillAchievement());
        achievements.add(new PowerPlayerAchievement());
        achievements.add(new EmpGrenadeKill2Achievement());
        achievements.add(new AllNormalLP1Achievement());
        achievements.add(new AllHardLP1Achievement());
        achievements.add(new AllMoleAchievement());
        achievements.add(new ManyBalloonAcheivement());
        
        // Pads the list with 13 separate LockedAchievment instances, so it holds 24 entries in
        // all.
        for (int i=0; i<13; i++) {
        	achievements.add(new LockedAchievment());
        }
    }

    public static List<Achievement> getAchievements()
    {
        // Returns the live list itself, so a change made by one caller is seen by every later
        // caller.
        return achievements;
    }
}
