/*
 * Writes a file into the app's files directory, then checks that the app's provider authority
 * resolves to GenericFileProvider and returns that file's exact bytes through a content URI.
 */
package com.pelrivex.mortgage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {

	@Test
	public void providerServesTheAppsFiles() throws Exception {
		Context app = Start.splash().getApplicationContext();
		File file = new File(app.getFilesDir(), "score.txt");
		byte[] bytes = "105 coins".getBytes("UTF-8");
		Files.write(file.toPath(), bytes);
		assertEquals(GenericFileProvider.class.getName(),
				app.getPackageManager().resolveContentProvider("com.pelrivex.mortgage.provider", 0).name);
		// getUriForFile throws IllegalArgumentException unless the provider's configured paths
		// cover the files directory.
		Uri uri = FileProvider.getUriForFile(app, "com.pelrivex.mortgage.provider", file);
		try (InputStream in = app.getContentResolver().openInputStream(uri)) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
	}
}
