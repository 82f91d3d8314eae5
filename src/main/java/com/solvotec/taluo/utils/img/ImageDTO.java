/*
 * Pairs a File with an integer status, which stays 0 under the one-argument constructor, and can
 * reduce a list of such pairs back to their files.
 */
package com.solvotec.taluo.utils.img;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDTO {

    public File file;

    public int status;

    public ImageDTO(File file) {
        this.file = file;
    }

    public ImageDTO(File file, int ststus) {
        this.file = file;
        this.status = ststus;
    }

    /**
     * Keeps list order and drops every status.
     */
    public static List<File> toListFile(List<ImageDTO> imageDTOList) {
        List<File> fileList = new ArrayList<>();
        for (ImageDTO imageDTO : imageDTOList) {
            fileList.add(imageDTO.file);
        }
        return fileList;
    }

}
