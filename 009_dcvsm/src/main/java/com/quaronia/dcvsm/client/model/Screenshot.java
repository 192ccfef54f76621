package com.quaronia.dcvsm.client.model;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.utils.log.Log;

import io.swagger.client.model.SessionScreenshotImage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Screenshot of a DCV session: image format and the decoded image bytes
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Screenshot {

    /** The portal shows session thumbnails as PNG files. */
    public static final String SUPPORTED_FORMAT = "png";

    public static final String FILE_NAME = "screenshot." + SUPPORTED_FORMAT;

    private String format;
    @ToString.Exclude
    private byte[] data;

    /*
     * to convert swagger screenshot images (base64 data) into local representation
     */
    public static Screenshot from( SessionScreenshotImage swaggerImage ) {
        return new Screenshot()
                .format(swaggerImage.getFormat())
                .data(Base64.getDecoder().decode(swaggerImage.getData()));
    }

    /**
     * Writes the image as screenshot.png into sessionDir, which is made when missing.
     *
     * @throws UnsupportedOperationException when the image is not a PNG
     */
    public void write( Path sessionDir, Log log ) throws EFErrorException {
        if ( !SUPPORTED_FORMAT.equalsIgnoreCase( format ) ) {
            throw new UnsupportedOperationException( "Unsupported screenshot format " + format );
        }
        final Path target = sessionDir.resolve( FILE_NAME );
        try {
            Files.createDirectories( sessionDir );
            Files.write( target, data );
            log.debug( String.format( "Screenshot (%d bytes) written to %s", data.length, target ) );
        } catch ( IOException e ) {
            throw new EFErrorException( "dcvsm.plugin.retrieve.screenshot",
                    String.format( "Failed to write screenshot %s: %s", target, e.getMessage() ) );
        }
    }
}
