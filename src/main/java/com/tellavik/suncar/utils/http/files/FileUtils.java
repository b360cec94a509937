/*
 * Static helpers for formatting byte counts, shrinking an image into a JPEG file, measuring and
 * deleting files or folder trees, and unpacking a zip archive. Neither size formatter touches the
 * file system; they only turn a number into text with a unit. The directory size and delete
 * helpers recurse through subfolders, adding up file lengths or deleting children before their
 * parent. unZipFiles writes each archive entry under the output path and skips any entry that
 * would resolve outside it. Failures are printed and swallowed, so callers get no error signal.
 */
package com.tellavik.suncar.utils.http.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils {
    /**
     * 四舍五入保留两位小数
     * 1KB = 1024字节B
     * 1MB = 1024KB
     * 1GB = 1024MB
     * 1TB = 1024GB
     *
     * @param fileS    获取到输出大小
     * @param unit     代表进制 1024 转换;1000 转换
     * @return 结果数据 带KB,MB,GB,TB 单位
     */
    public static String getFormatSizeWithRound(double fileS,int unit) {
        // 换算成KB
        double kbsize = fileS / unit;
        // Anything below one unit, for example 500 bytes with unit 1024, is shown as "0.0 M".
        if (kbsize < 1) {
            return "0.0 M";
        }

        double mbsize = kbsize / unit;
        if(mbsize < 1){//KB
            BigDecimal size = new BigDecimal(kbsize);
            // For example 1536 bytes with unit 1024 gives "1.50 KB".
            return String.valueOf(size.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB");
        }

        // From this step on the divisor is 1024 whatever unit was passed: 5,242,880 bytes with
        // unit 1024 gives 5120 KB, then 5 MB, which is below one GB, so the result is "5.00 MB".
        double gbsize = mbsize / 1024;
        if (gbsize < 1) {//MB
            BigDecimal size = new BigDecimal(mbsize);
            return String.valueOf(size.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " MB");
        }

        double tbsize = gbsize / 1024;
        if (tbsize < 1) {//GB
            BigDecimal size = new BigDecimal(gbsize);
            return String.valueOf(size.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " GB");
        } else {
            BigDecimal size = new BigDecimal(tbsize);
            return String.valueOf(size.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " TB");
        }
    }

    /**
     * 按采样率压缩图片并写入指定文件
     */
    public static void samplingRateCompress(String IMG_PATH,File compressFile){
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Full pixels are decoded, not just the bounds, but at a reduced size set by the sample
        // factor.
        options.inJustDecodeBounds = false;
        // 设置缩放比例
        options.inSampleSize = 5;
        // 按缩放比例读入图片
        bitmap = BitmapFactory.decodeFile(IMG_PATH, options);
        // decodeFile returns null for a missing or unreadable image: then there is nothing to write.
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 means any size saving comes from the sampling, not from JPEG compression.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            // FileOutputStream creates the file in either branch, so the existing file is deleted
            // first and then written again from scratch.
            if(compressFile.exists()) {
                compressFile.delete();
            }else {
                compressFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(compressFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like getFormatSizeWithRound, but formats with two decimals and returns "0 MB" below one
     * unit; 2048 with unit 1024 gives "2.00 KB".
     */
    public static String getFormatSize(int fileS,int unit){
        // 将文件大小的单位自动转换到合适的级别
        String fileSizeString="0 MB";
        DecimalFormat df = new DecimalFormat("0.00");
        if (fileS<unit){
            fileSizeString="0 MB";
        }else if (fileS<unit*unit){
            fileSizeString=df.format(fileS/1024f)+" KB";
        }else if (fileS<unit*unit*unit){
            fileSizeString=df.format(fileS/(1024f*1024f))+" MB";
        }else if (fileS < (long) unit*unit*unit*unit){
            fileSizeString=df.format(fileS/(1024f*1024f*1024f))+" GB";
        }else{
            fileSizeString=df.format(fileS/(1024f*1024f*1024f))+" TB";
        }
        return fileSizeString;
    }


    /**
     * 获取指定文件的大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        // Missing files and directories both count as size 0.
        if (file.exists() && file.isFile()) {
            size = file.length();
        }
        return size;
    }


    /**
     * 获取指定文件夹的大小
     */
    public long getDirectorySize(File f) {
        // Adds the lengths of every regular file under the folder, recursing into subfolders; a
        // missing folder gives 0.
        long size = 0;
        if (f.exists()) {
            File flist[] = f.listFiles();
            // listFiles() returns null when the directory cannot be read: then it counts as empty.
            for (int i = 0; flist != null && i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirectorySize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }
        return size;
    }

    /**
     * 删除文件或文件夹
     */
    private boolean deleteFile(File f) {
        // Children are removed first because a directory cannot be deleted while it still has
        // entries; the first failure stops the walk and returns false, and a null or missing file
        // counts as success.
        if (null != f && f.exists()) {
            if (f.isDirectory()) {
                for (File item : f.listFiles()) {
                    if (!deleteFile(item)) {
                        return false;
                    }
                }
            }
            return f.delete();
        } else {
            return true;
        }
    }


    /**
     * 解压zip到指定的路径
     *
     * @param zipfFleString  ZIP的名称
     * @param outPathString  要解压缩路径
     */
    @SuppressWarnings("rawtypes")
    public static void unZipFiles(String zipfFleString, String outPathString) {
        // With an empty archive name or output path, nothing is created or extracted.
        if (TextUtils.isEmpty(zipfFleString) || TextUtils.isEmpty(outPathString)) {
            return;
        }
        File file = new File(outPathString);
        // 创建文件夹
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹；
        }
        ZipFile zipFile = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            zipFile = new ZipFile(new File(zipfFleString));
            // The trailing separator keeps a sibling folder such as "out2" from passing the prefix
            // check meant for "out".
            String outCanonicalPath = file.getCanonicalPath() + File.separator;
            ZipEntry zipEntry = null;// 压缩ZIP文件的文件
            String szName = ""; // 压缩ZIP文件夹
            for (Enumeration<?> e = zipFile.entries(); e.hasMoreElements();) {
                zipEntry = (ZipEntry) e.nextElement();
                szName = zipEntry.getName();
                // The entry name is appended without a separator, so outPathString must end with
                // one: with "/a/b" and entry "c.txt" the target "/a/bc.txt" fails the check below
                // and is skipped.
                szName = outPathString + szName;
                // 按照路径创建文件夹
                szName = szName.replaceAll("\\*", "/");
                // 跳过会写到解压目录之外的条目
                if (!new File(szName).getCanonicalPath().startsWith(outCanonicalPath)) {
                    continue;
                }
                // 获取路径的文件名
                File szPathFile = new File(szName.substring(0, szName.lastIndexOf('/')));
                if (!szPathFile.exists()) {
                    szPathFile.mkdirs();
                }
                // A directory entry such as "img/" has already been created by mkdirs above, so it
                // needs no stream.
                if (new File(szName).isDirectory()) {
                    continue;
                }
                in = zipFile.getInputStream(zipEntry);
                // 写入到文件
                out = new FileOutputStream(szName);
                // A new 1 MiB buffer is allocated for each file entry.
                byte[] b = new byte[1024 * 1024];
                int len;// 本次读取的长度
                while ((len = in.read(b)) > 0) {
                    out.write(b, 0, len);
                }
                // Streams are closed per entry; the finally block closes the last pair again only
                // in case an exception skipped these lines.
                in.close();
                out.close();
            }
        } catch (IOException exception) {
            // An IOException stops extraction at the current entry, and files already written stay
            // on disk.
            exception.printStackTrace();
        } finally {
            try {
                if (null != in)
                {
                    in.close();
                }
                if (null != out)
                {
                    out.close();
                }
                if (null != zipFile)
                {
                    zipFile.close();
                }
            } catch (IOException exception) {
            }
        }
    }

}
