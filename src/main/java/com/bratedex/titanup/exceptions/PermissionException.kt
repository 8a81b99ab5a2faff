/*
 * Resolvable exception that carries the names of the permissions that were not granted.
 */
package com.bratedex.titanup.exceptions

class PermissionException(val failedPermissions: Array<String>) : ResolvableException("Permissions not granted")
