/*
 * Recursively walks a directory of class files, turns each .class file's relative path into a
 * fully qualified name and loads it.
 */
package mvc.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 包扫描器
 */
public class PackageScanner {
	/**
	 * This list is static and never cleared, so repeated scans append to the same list.
	 */
	private static List<Class<?>> classes = new ArrayList<>();
	
	/**
	 * classes的类型不是String，而是Class<?>
	 */
	public static List<Class<?>> scanPackage(String path) throws Exception{
		scan(path, "");
		return classes;
	}
	
	private static void scan(String dirPath,String packageName) throws Exception{
		File dir = new File(dirPath);
		File[] files = dir.listFiles((File dir1,String name) ->{
			File f = new File(dir1.getAbsolutePath() + File.separator + name);
			return name.endsWith(".class") || f.isDirectory(); 
		});
		
		for(File f : files) {
			if(f.isDirectory()) {
				scan(f.getAbsolutePath(), packageName+"."+f.getName());
			}else {
				String name = (packageName + "."+f.getName());
				// 去掉开头的"."和结尾的".class"
				name = name.substring(1, name.length() - ".class".length());
				classes.add(Class.forName(name));
			}
		}
	}

}
