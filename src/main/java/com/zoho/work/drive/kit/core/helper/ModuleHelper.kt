package com.zoho.work.drive.kit.core.helper

import com.zoho.work.drive.kit.features.FeaturesModule

object ModuleHelper {

	fun isFeatureModuleAvailable(): Boolean {
		return try {
			// Touching the object loads its class; fails when the module is not packaged
			FeaturesModule
			true
		} catch (e: ClassNotFoundException) {
			false
		} catch (e: NoClassDefFoundError) {
			false
		}
	}

	fun isPreviewModuleAvailable(): Boolean {
		return try {
			// The class is looked up by string name, which must be updated if the class is
			// renamed.
			Class.forName("com.zoho.work.drive.kit.viewer.PreviewModule")
			true
		} catch (e: ClassNotFoundException) {
			false
		}
	}

}
