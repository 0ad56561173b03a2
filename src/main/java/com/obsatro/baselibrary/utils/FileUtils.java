/*
 * Deletes a file or a whole directory tree by path and reports whether it succeeded. delete
 * dispatches on the path's type, and deleteDirectory recurses into subdirectories and calls
 * deleteFile for each regular file before removing the directory itself.
 */
package com.obsatro.baselibrary.utils;

import java.io.File;

public class FileUtils {
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + filePath + "不存在！");
            return false;
        }
        else {
            if (file.isFile()) {
                return deleteFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    /**   * 删除目录（文件夹）以及目录下的文件
     *   * @param   sPath 被删除目录的文件路径
     *   * @return  目录删除成功返回true，否则返回false
     *   */
    public static boolean deleteDirectory(String sPath) {
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Deletion stops at the first child that fails, so files already removed stay removed and
        // the directory itself is kept.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**   * 删除单个文件
     *   * @param   sPath    被删除文件的文件名
     *   * @return 单个文件删除成功返回true，否则返回false
     *   */
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // 路径为文件且存在则进行删除
        if (file.exists() && file.isFile()) {
            flag = file.delete();
        }
        return flag;
    }
}
