/*
 * Kind of saved picture; saveToGallery writes its name into the MediaStore description.
 */
package com.sollerio.crisper.dataStructures;

public enum ImageTypeEnum {
    ILLUSTRATION, EDITED
}
