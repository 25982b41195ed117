// Stand-in for libphonenumber's MetadataManager.DEFAULT_METADATA_LOADER: the real library's default metadata loader.
package phone;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;

public final class MetadataDefaults {
    public static final MetadataLoader READER = DefaultMetadataDependenciesProvider.getInstance().getMetadataLoader();
}
