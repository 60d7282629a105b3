/*
 * Builds a dialog listing each player saved in the game settings, one row per player with name,
 * level label, a delete button and a PLAY! button, inside a flick-scrollable pane, followed by New
 * Player and Close buttons. The constructor only hands the screen to the base dialog; all widgets
 * are made in build, which reads the player list at the time it runs.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.p;

public final class RosterScreen extends BaseDialog {
    private c list;

    // Lets the platform host create a new player from this dialog's screen.
    static void requestNewPlayer(final RosterScreen roster) {
        roster.parent.getGame().getHost().showNewPlayerScreen(roster.parent);
    }

    public RosterScreen(final BaseScreen screen) {
        super(screen, true);
    }

    @Override
    protected final void build() {
        content.a(Assets.skin.styledLabel("title", "Ghost Catcher Roster", "default25")).a(Integer.valueOf(2));
        content.e().a(Integer.valueOf(2));
        // The pane is 680 by 1800, larger than the screen, so it is wrapped in a FlickScrollPane below.
        p rosterPane =  Assets.skin.panel("storePane", stage, 680, 1800);
        // The list gets the same 680 by 1800 size as the pane that holds it.
        this.list = new c("storeList", 680f, 1800f);
        rosterPane.a(list);
        list.f();
        // With no saved players no rows are added, and the dialog shows only the title, the empty
        // pane and the two buttons.
        for (final Player player : parent.getGame().getSettings().getPlayers()) {
            p row = Assets.skin.panel(nextSeqName(), stage, 340, 60);
            list.a(row);
            // A Level is built only to read its pack name and id for the label; e.g. pack name A
            // and id 3 give the text (A-3).
            final Level level = Level.createLevel(player.getLevel(), false);
            row.a(Assets.skin.label(nextSeqName(), player.getName())).d(10).a(220).a("left");
            row.a(Assets.skin.styledLabel(nextSeqName(), "(" + level.getPackName() + "-" + level.getLevelId() + ")", "default15")).d(10).a(100).a("right");
            final LabelledActor deleteButton = new LabelledActor(nextSeqName(), theme.buttonSmall, theme.buttonPressedSmall, Assets.font30, "delete");
            deleteButton.getLabel().s_2 .e = 0.75f;
            deleteButton.c = new DeletePlayerListener(this, player);
            row.a(deleteButton).a("right");
            final LabelledActor play = new LabelledActor(nextSeqName(), theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "PLAY!");
            play.c = new ConfirmDeleteListener(this, player);
            row.a(play).a("right").d(10);
            list.e().c(10);
        }
        list.a();

        final FlickScrollPane scrollPane = new FlickScrollPane("storePane", stage, rosterPane);
        content.a(scrollPane);
        content.e().c(5);
        final LabelledActor newPlayerButton = new LabelledActor("close", theme.buttonSmall, theme.buttonPressedSmall, Assets.font30, "New Player");
        newPlayerButton.c = new ConfirmListener(this);
        content.a(newPlayerButton);
        final LabelledActor exit = new LabelledActor("close", theme.buttonSmall, theme.buttonPressedSmall, Assets.font30, "Close");
        exit.c = new CloseListener(this);
        content.a(exit);
    }

    @Override
    protected final boolean onBack() {
        // Back pops the parent's top dialog, the same as in BucksScreen.
        parent.popDialog();
        return true;
    }
}
