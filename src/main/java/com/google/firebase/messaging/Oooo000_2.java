/*
 * Implements five single-method callback interfaces on one class, and the integer mode chosen at
 * construction decides which variant each callback yields. The task continuation reads a finished
 * task's Bundle and turns it into a string or an IOException. The store function either maps
 * cursor rows to BackendContext objects or reports whether the cursor has rows. The instance
 * factory builds registrar components or a UserAgentSource, the object constructor returns a fresh
 * empty collection, and the logger forwards messages. then and log ignore the mode, so they behave
 * the same for every instance.
 */
package com.google.firebase.messaging;

import transport.BackendContext;
import transport.BackendContextBuilder;
import transport.ModeSelector;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.gson.internal.LinkedTreeMap;

import im.crisp.client.internal.l.b;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.logging.HttpLoggingInterceptor;

public final class Oooo000_2 implements tasks.TaskContinuation, com.google.gson.internal.ObjectConstructor, HttpLoggingInterceptor.Logger, components.InstanceFactory, storage.StoreFunction {

	// Selects which variant each implemented method produces.
	public final int mode;

	public Oooo000_2(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public Object then(tasks.TaskHandle task) throws IOException {
		// The cast assumes every task passed in is a SimpleTask; any other type raises
		// ClassCastException before the lock is taken.
		tasks.SimpleTask completed = (tasks.SimpleTask) task;
		Object result;
		// All fields are read under the task's own lock, so complete, canceled, exception and
		// result are seen as one consistent snapshot.
		synchronized (completed.lock) {
			if (!completed.complete) {
				throw new IllegalStateException("Task is not yet complete");
			} else if (completed.canceled) {
				throw new CancellationException("Task is already canceled.");
			} else if (IOException.class.isInstance(completed.exception)) {
				throw IOException.class.cast(completed.exception);
			} else if (completed.exception != null) {
				throw new RuntimeExecutionException(completed.exception);
			}
			result = completed.result;
		}
		Bundle bundle = (Bundle) result;
		if (bundle == null) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		// Keys are checked in a fixed order: registration_id wins over unregistered, and either
		// one returns before error is read.
		String string = bundle.getString("registration_id");
		if (string != null) {
			return string;
		}
		string = bundle.getString("unregistered");
		if (string != null) {
			return string;
		}
		String string2 = bundle.getString("error");
		// An empty error string becomes INSTANCE_ID_RESET, a non-empty one becomes the exception
		// message, and a Bundle with none of the three keys ends like a null Bundle.
		if ("".equals(string2)) {
			throw new IOException("INSTANCE_ID_RESET");
		} else if (string2 != null) {
			throw new IOException(string2);
		} else {
			bundle.toString();
			new Throwable();
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
	}

	@Override
	public Object apply(Object obj) {
		Cursor cursor = (Cursor) obj;
		// Only mode 19 reads rows; every other mode, including 1 from the ModeSelector
		// constructor, only checks the row count and leaves the cursor position unchanged.
		switch (this.mode) {
		case 19:
			ArrayList<Object> arrayList = new ArrayList<>();
			// Columns are read by position: 1 is the backend name, 2 an integer priority code, 3
			// optional Base64 extras; column 0 is not read.
			while (cursor.moveToNext()) {
				BackendContextBuilder builder = BackendContext.builder();
				String string = cursor.getString(1);
				// A null name aborts the whole result rather than skipping that row, so no partial
				// list is returned.
				if (string == null) {
					throw new NullPointerException("Null backendName");
				}
				builder.backendName = string;
				builder.priority = priority.PriorityCodes.fromCode(cursor.getInt(2));
				String string2 = cursor.getString(3);
				// Flag 0 is Base64.DEFAULT; a null column leaves extras null rather than an empty
				// array.
				builder.extras = string2 == null ? null : Base64.decode(string2, 0);
				arrayList.add(builder.build());
			}
			return arrayList;
		default:
			return Boolean.valueOf(cursor.getCount() > 0);
		}
	}

	@Override
	public Object create(components.DependencyContainer registry) {
		// Modes 14 to 17 delegate to registrar factories, and each assumes the container is an
		// o00Ooo_2; any other mode builds a UserAgentSource.
		switch (mode) {
		case 14:
			return TransportRegistrar.OooO0OO((o00Ooo_2) registry);
		case 15:
			return TransportRegistrar.OooO0O0((o00Ooo_2) registry);
		case 16:
			return TransportRegistrar.OooO00o((o00Ooo_2) registry);
		case 17:
			return FirebaseInstallationsRegistrar.OooO00o((o00Ooo_2) registry);
		default:
			// Gathers every LibraryVersionEntry registered in the container as a set, which is
			// passed with the shared registry to the new source.
			Set<versions.LibraryVersionEntry> libraryVersions = ((o00Ooo_2) registry).setOf(versions.LibraryVersionEntry.class);
			// Lazily creates the shared registry instance (double-checked locking).
			versions.VersionRegistry versionRegistry = versions.VersionRegistry.instance;
			if (versionRegistry == null) {
				synchronized (versions.VersionRegistry.class) {
					versionRegistry = versions.VersionRegistry.instance;
					if (versionRegistry == null) {
						versionRegistry = new versions.VersionRegistry(0);
						versions.VersionRegistry.instance = versionRegistry;
					}
				}
			}
			return new versions.UserAgentSource(libraryVersions, versionRegistry);
		}
	}

	@Override
	public void log(String message) {
		// Each message is passed unchanged to b.OooO0O0, regardless of mode.
		b.OooO0O0(message);
	}

	@Override
	public Object construct() {
		// Modes 3 to 10 pick a specific collection type; any other mode, including 1 or 19, yields
		// an ArrayDeque, so an unexpected mode never fails here. Every call returns a new empty
		// instance.
		switch (mode) {
		case 3:
			return new LinkedTreeMap<>();
		case 4:
			return new LinkedHashMap<>();
		case 5:
			return new TreeMap<>();
		case 6:
			return new ConcurrentHashMap<>();
		case 7:
			return new ConcurrentSkipListMap<>();
		case 8:
			return new ArrayList<>();
		case 9:
			return new LinkedHashSet<>();
		case 10:
			return new TreeSet<>();
		default:
			return new ArrayDeque<>();
		}
	}

	/**
	 * The selector argument is never read; this constructor always sets mode 1.
	 */
	public Oooo000_2(ModeSelector selector) {
		mode = 1;
	}
}
