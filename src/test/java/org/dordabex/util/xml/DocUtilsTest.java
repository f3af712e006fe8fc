/*
 * Checks that DocUtils.main reports each path argument in order and keeps going after failures: it
 * captures standard output over a truncated file, a valid file, a missing path, the valid file
 * again and a file that breaks the DTD.
 */
package org.dordabex.util.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocUtilsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsEachFileAndGoesOnAfterFailures() throws Exception
    {
	// The DTD sits beside the XML files so their relative SYSTEM reference can find it, and it
	// allows only text inside doc.
	Files.writeString(tmp.newFile("doc.dtd").toPath(), "<!ELEMENT doc (#PCDATA)>");
	File good = tmp.newFile("good.xml");
	Files.writeString(good.toPath(), "<!DOCTYPE doc SYSTEM \"doc.dtd\"><doc>hi</doc>");
	File bad = tmp.newFile("bad.xml");
	Files.writeString(bad.toPath(), "<!DOCTYPE doc SYSTEM \"doc.dtd\"><doc>");
	File invalid = tmp.newFile("invalid.xml");
	Files.writeString(invalid.toPath(), "<!DOCTYPE doc SYSTEM \"doc.dtd\"><doc><b/></doc>");
	String missing = new File(tmp.getRoot(), "missing.xml").getPath();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream old = System.out;
	System.setOut(new PrintStream(out, true));
	try {
	    DocUtils.main(new String[] {bad.getPath(), good.getPath(), missing, good.getPath(), invalid.getPath()});
	}
	finally {
	    // Restored in finally so a throwing main never leaves System.out redirected for later
	    // tests.
	    System.setOut(old);
	}
	// Splitting on \R matches any line break, so the count of five holds whatever separator
	// println writes.
	String[] lines = out.toString().split("\\R");
	assertEquals(5, lines.length);
	assertEquals("Excp = XML document structures must start and end within the same entity.", lines[0]);
	assertEquals("Document in file '"+good.getPath()+"' parsed successfully", lines[1]);
	assertEquals("Excp = "+missing+" (No such file or directory)", lines[2]);
	assertEquals(lines[1], lines[3]);
	assertEquals("Excp = Element type \"b\" must be declared.", lines[4]);
    }
}
