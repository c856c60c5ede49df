/*
 * Declares a data-binding mapper with no overrides; its static initializer only allocates an empty
 * SparseIntArray.
 */
package br.zenvofen.androidutils;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
        new SparseIntArray(0);
  }
}
