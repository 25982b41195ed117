// Stand-in for libphonenumber's metadata source over a loader: the real MetadataSourceImpl.
package support;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl;

public final class MetadataStore {
    public final MetadataLoader loader;
    public final MetadataSource source;

    public MetadataStore(MetadataLoader loader) {
        DefaultMetadataDependenciesProvider defaults = DefaultMetadataDependenciesProvider.getInstance();
        this.loader = loader;
        source = new MetadataSourceImpl(defaults.getPhoneNumberMetadataFileNameProvider(), loader, defaults.getMetadataParser());
    }
}
