// Stand-in for the obfuscated ActivityResultContracts.StartActivityForResult (c.c_2).
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 extends ActivityResultContracts.StartActivityForResult {
}
