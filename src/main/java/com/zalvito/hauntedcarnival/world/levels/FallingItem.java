/*
 * A tappable ticket for one ItemType that EndlessScene slides in, lands and stacks. It stays in
 * the dropping state until land() is called. It keeps both icons so highlight and unhighlight can
 * swap the inherited b field between them, and the highlighted flag tracks which icon is shown.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.items.ItemType;

public final class FallingItem extends com.badlogic.gdx.a.a.b.b {
  private boolean highlighted;
  private ItemType itemType;
  private boolean dropping;
  private com.badlogic.gdx.graphics.g2d.TextureRegion normalTexture;
  private com.badlogic.gdx.graphics.g2d.TextureRegion highlightTexture;
  
  public FallingItem(ItemType itemType) {
    super("", itemType.getButtonIcon(), itemType.getSelectedIcon());
    this.itemType = itemType;
    dropping = true;
    normalTexture = super.b;
    highlightTexture = super.a;
  }
  
  public final boolean isHighlighted() {
    return highlighted;
  }
  
  public final void highlight() {
    super.b = highlightTexture;
    highlighted = true;
  }
  
  public final void unhighlight() {
    super.b = normalTexture;
    highlighted = false;
  }
  
  public final ItemType getItemType() {
    return itemType;
  }
  
  public final boolean isDropping() {
    return dropping;
  }
  
  public final void land() {
    dropping = false;
  }
}
