/*
 * Builds a static SparseArray once, when the class is initialized, holding 66 entries under keys 0
 * through 65. Each entry is the value returned by com.google.firebase.OooO0O0_2.OooOOO0 for one
 * pair of byte arrays. The table is reached only through the public static field; nothing else in
 * the class reads or changes it.
 */
package com.mt;

import android.util.SparseArray;

/**
 * Declared abstract with no abstract members, so it is never instantiated and acts only as a
 * holder for the static table.
 */
public abstract class ByteTable {

	// Entries built from paired byte arrays, keyed by index.
	public static final SparseArray table = new SparseArray<>(66);
	
	static {
		// The static block runs once when ByteTable is first initialized, and JVM class
		// initialization makes other threads wait until it finishes, so no caller sees a partly
		// filled table. Keys are inserted in ascending order, so each put lands after the existing
		// keys and no earlier entry has to shift.
		table.put(0, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		// Every entry is computed eagerly; an exception thrown by OooOOO0 for any pair fails
		// initialization of the whole class with ExceptionInInitializerError, and later uses of
		// ByteTable then fail as well.
		table.put(1, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(2, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(3, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(4, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(5, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(6, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(7, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(8, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(9, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(10, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(11, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(12, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(13, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(14, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(15, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(16, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(17, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(18, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(19, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(20, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(21, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(22, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(23, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(24, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(25, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(26, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(27, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(28, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(29, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(30, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(31, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(32, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(33, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(34, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(35, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(36, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(37, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(38, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(39, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(40, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(41, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(42, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(43, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(44, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(45, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(46, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(47, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(48, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(49, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(50, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(51, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(52, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(53, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(54, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(55, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(56, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(57, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(58, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(59, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(60, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(61, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(62, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(63, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		table.put(64, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
		// Key 65 is the last entry; SparseArray.get returns null for any key outside 0 to 65
		// unless a default is supplied.
		table.put(65, com.google.firebase.OooO0O0_2.OooOOO0(new byte[] { }, new byte[] { }));
	}
	
}
