/*
 * Expression node for a try/catch construct in the script evaluator. doEvaluate runs the try block
 * in a fresh child ParseState of the caller's scope. On any Throwable it runs the catch block in
 * another child scope that holds the error under the normalized error name. A node whose catch
 * block ran is added to scope.visited, and getWeight reads that set to return a nonzero weight
 * only after a failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackNode extends Expression {
   public final SequenceNode tryBlock;
   public final SequenceNode catchBlock;
   public final NamedElement errorName;

   public FallbackNode(SequenceNode tryBlock, SequenceNode catchBlock, NamedElement errorName) {
      this.tryBlock = tryBlock;
      this.catchBlock = catchBlock;
      this.errorName = errorName;
   }

   // Runs the try block; if it throws, runs the catch block with the error bound to the error name
   @Override
   public final ParseResult doEvaluate(ParseState scope, ParseInput session) {
      try {
         if (this.tryBlock != null) {
            // A fresh child scope keeps variables declared in the try block out of the caller's
            // scope.
            return this.tryBlock.evaluate(new ParseState(new HashMap(), scope, false), session);
         }
      } catch (Throwable e) {
         if (this.catchBlock != null) {
            scope.visited.add(this);
            HashMap variables = new HashMap();
            if (this.errorName != null) {
               variables.put(StringNormalizer.normalize(this.errorName.value), e);
            }

            return this.catchBlock.evaluate(new ParseState(variables, scope, false), session);
         }
      }

      // Reached when the try block is null or a failure had no catch block.
      return new ParseResult(null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         FallbackNode node = (FallbackNode)other;
         if (this.tryBlock != null) {
            if (!this.tryBlock.equals(node.tryBlock)) {
               return false;
            }
         } else if (node.tryBlock != null) {
            return false;
         }

         if (this.catchBlock != null) {
            if (!this.catchBlock.equals(node.catchBlock)) {
               return false;
            }
         } else if (node.catchBlock != null) {
            return false;
         }

         if (this.errorName != null) {
            return this.errorName.equals(node.errorName);
         } else {
            return node.errorName == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.tryBlock != null ? Arrays.hashCode(this.tryBlock.nodes) : 0;
      hash = 31 * hash + (this.catchBlock != null ? Arrays.hashCode(this.catchBlock.nodes) : 0);
      return 31 * hash + (this.errorName != null ? this.errorName.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append(StringFog.decrypt("", "")).append(this.tryBlock).append(StringFog.decrypt("", "")).append(this.errorName).append(StringFog.decrypt("", "")).append(this.catchBlock);
      return builder.toString();
   }

   @Override
   public final int getPriority() {
      return this.tryBlock.getPriority() + this.catchBlock.getPriority() - 1;
   }

   @Override
   public final int getWeight(ParseState scope) {
      // Example: after the catch ran, a try block with priority 3 yields weight 2; before that,
      // the weight is 0.
      return !scope.visited.contains(this) ? 0 : this.tryBlock.getPriority() - 1;
   }
}
