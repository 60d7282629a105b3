/*
 * Finishes a hop: clears moving, moves the piece from its old row's lane list to the new one, then
 * either ends the round at row 5 or replays a queued hop.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class MoveFinishedAction extends OneShotAction { 
	
	private Frogger frogger;
	private int fromLane;
	private int toLane;
	
	MoveFinishedAction(final Frogger frogger, final int fromLane, final int toLane) {
		this.frogger = frogger;
		this.fromLane = fromLane;
		this.toLane = toLane;
	}
	
	@Override
	public void execute() {
		frogger.moving = false;
		frogger.board.getLanes()[fromLane].c(frogger);
		frogger.board.getLanes()[toLane].b(frogger);
		
		if (toLane == 5) {
			frogger.touchEnabled = false;
			frogger.board.advanceRound();
		}
		else if (frogger.queuedColumn != null) {
			// moving is already false, so this hopTo starts a hop instead of queuing itself again.
			frogger.hopTo(frogger.queuedColumn, frogger.queuedRow, frogger.queuedDuration);
			frogger.queuedColumn = null;
			frogger.queuedRow = null;
			frogger.queuedDuration = null;
		}
	}
	
}
