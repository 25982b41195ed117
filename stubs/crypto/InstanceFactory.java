// Stand-in for Tink's EngineWrapper: makes a JCA engine instance for an algorithm and provider.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface InstanceFactory {
    Object getSignature(String algorithm, Provider provider) throws GeneralSecurityException;
}
