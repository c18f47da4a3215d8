package convert.morph;

import hn.g_2;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MorphRegistry implements Serializable {

	static Class objectClass;
	/**
	 * Maps a target Class to a List of morphers in insertion order; the first entry is the one
	 * getMorpher returns.
	 */
	private Map morphers = new HashMap();

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public synchronized void clear() {
		morphers.clear();
	}

	/**
	 * Removes a morpher using its target class as the key.
	 */
	public synchronized void removeMorpher(Morpher target) {
		List cms = (List) morphers.get(target.morphsTo());
		if (cms != null && !cms.isEmpty()) {
			cms.remove(target);
			if (cms.isEmpty()) {
				morphers.remove(target.morphsTo());
			}
		}
	}

	public synchronized Morpher getMorpher(Class target) {
		List cms = (List) morphers.get(target);
		if (cms != null && !cms.isEmpty()) {
			return (Morpher) cms.get(0);
		}
		return g_2.a();
	}

	public synchronized Morpher[] getMorphers(Class target) {
		List cms = (List) morphers.get(target);
		if (cms != null && !cms.isEmpty()) {
			// Copied into a fresh array so morph2 can iterate without holding the lock.
			Morpher[] morphs = new Morpher[cms.size()];
			int i = 0;
			for (Iterator it = cms.iterator(); it.hasNext(); i++) {
				morphs[i] = (Morpher) it.next();
			}
			return morphs;
		} else {
			return new Morpher[]{g_2.a()};
		}
	}

	public Object morph2(Class type, Object value) {
		// A null value goes to the first morpher without any supports check.
		if (value == null) {
			Morpher morpher = getMorpher(type);
			if (morpher instanceof SimpleMorpher) {
				return ((SimpleMorpher) morpher).morph(value);
			}

			try {
				Class c = morpher.getClass();
				Class o = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
				// getDeclaredMethod finds only a morph(Object) declared on the morpher's own
				// class. A missing method or any exception from morph becomes a MorphException.
				Method m = c.getDeclaredMethod("morph", new Class[]{o});
				return m.invoke(morpher, new Object[]{value});
			} catch (Exception e) {
				throw new MorphException(e);
			}
		} else {

			Morpher[] morphers = getMorphers(type);
			for (int i = 0; i < morphers.length; i++) {
				Morpher morpher = morphers[i];
				if (morpher.supports(value.getClass())) {
					if (morpher instanceof SimpleMorpher) {
						return ((SimpleMorpher) morpher).morph(value);
					}

					try {
						Class c = morpher.getClass();
						Class o = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
						Method m = c.getDeclaredMethod("morph", new Class[]{o});
						return m.invoke(morpher, new Object[]{value});
					} catch (Exception e) {
						throw new MorphException(e);
					}
				}
			}
		}
		// Reached only when no morpher supports the value's class; the value comes back unchanged.
		return value;
	}

	public void addMorpher(Morpher target) {
		addMorpherReplacing(target, false);
	}

	public synchronized void addMorpherReplacing(Morpher target, boolean force) {
		List cms = (List) morphers.get(target.morphsTo());
		// force discards the whole list for that target. Otherwise entries equal to target are not
		// added twice.
		if (force || cms == null) {
			cms = new ArrayList();
			morphers.put(target.morphsTo(), cms);
		}

		if (!cms.contains(target)) {
			cms.add(target);
		}
	}

}
