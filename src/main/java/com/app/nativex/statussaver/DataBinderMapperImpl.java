/*
 * Data-binding mapper that lists the base adapters mapper as its one dependency; its static block
 * maps the items_file_view layout id to 1 in a local SparseIntArray.
 */
package com.app.nativex.statussaver;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        sparseIntArray.put(R.layout.items_file_view, 1);
    }
}
