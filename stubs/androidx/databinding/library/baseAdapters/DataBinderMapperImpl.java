// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the base-adapters mapper, with no layouts of its own.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
