/*
 * Declares an empty final class with no members, fields or annotations.
 */
package com.ixlatix.storagesmartentry;

public final class Application_ComponentTreeDeps {
}
