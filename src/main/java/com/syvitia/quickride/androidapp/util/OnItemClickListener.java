package com.syvitia.quickride.androidapp.util;

/**
 * Callback receiving the chosen item of type I.
 */
public interface OnItemClickListener<I> {
    void onItemSelected(I item);
  }
