/*
 * Copies a file into a directory under its own name, creating the directory first and overwriting
 * any file of that name there.
 */
package fileio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileCopyUtils {
    public static void copyToDirectory(File source, File directory) throws IOException {
        directory.mkdirs();
        Files.copy(source.toPath(), new File(directory, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
