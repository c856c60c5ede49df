/*
 * Click handler for a section's "more" link. It hands the whole Section to the owning
 * SectionListAdapter's itemClickListener through onViewMoreClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Section;

public final class SectionViewMoreListener implements View.OnClickListener {
  public final SectionListAdapter owner;
  public final Section section;

  public SectionViewMoreListener(SectionListAdapter sectionListAdapter, Section section) {
    this.owner = sectionListAdapter;
    this.section = section;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.itemClickListener.onViewMoreClick(this.section);
  }
}
