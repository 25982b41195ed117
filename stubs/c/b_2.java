// Stand-in for the obfuscated ActivityResultContracts.RequestMultiplePermissions (c.b_2).
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContracts.RequestMultiplePermissions {
}
