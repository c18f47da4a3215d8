/*
 * Suspend-based storage contract for device records, where insert returns a Long and every lookup
 * returns a nullable result.
 */
package zennonix.device

internal interface DeviceInfoStore {
    suspend fun insertDeviceInfo(zennonixDeviceInfo: DeviceInfo): Long
    suspend fun updateDeviceInfo(zennonixDeviceInfo: DeviceInfo)
    suspend fun fetchDeviceInfo(): DeviceInfo?
    suspend fun getDeviceInfoByIndex(id: Int): DeviceInfo?
    suspend fun getDeviceId(): String?
    suspend fun getDeviceInfoById(deviceId: String): DeviceInfo?
}
